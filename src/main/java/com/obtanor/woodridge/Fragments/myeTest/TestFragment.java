/*
 * Runs a timed multiple-choice test. It fetches questions and options over Retrofit and keeps one
 * working entry per question, recording the chosen option and a status. It posts the results as
 * two XML strings. The QuestionsAdapter constructor turns the fetched lists into tempAnswerList
 * and a parallel list of numbered status chips. Binding the chip at selectedQuestionPosition calls
 * setQuestion, so every move between questions changes that index and calls notifyDataSetChanged.
 * Before moving, the current answer is saved through updateTempList and setStatus. The timer
 * starts only after the help dialog shown on a successful fetch is dismissed. isHtml selects
 * between a WebView option layout and a plain-text one.
 */
package com.obtanor.woodridge.Fragments.myeTest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.MyRadioGroup;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.myeTest.SubmitTestResponse;
import com.obtanor.woodridge.response.myeTest.TestQuestionResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment that shows one test at a time. It needs setArguments before its view is created, and it
 * uses mActivity and methods from BaseFragment for dialogs, progress and navigation.
 */
public class TestFragment extends BaseFragment {
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.rgAnswer)
    RadioGroup rgAnswer;
    @BindView(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;
    @BindView(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;
    @BindView(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;
    @BindView(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;

    @BindView(R.id.cvSave)
    CardView cvSave;
    @BindView(R.id.acbSave)
    AppCompatImageButton acbSave;
    @BindView(R.id.cvPrevious)
    CardView cvPrevious;
    @BindView(R.id.acbPrevious)
    AppCompatImageButton acbPrevious;
    @BindView(R.id.acbSkip)
    AppCompatImageButton acbSkip;
    @BindView(R.id.cvSkip)
    CardView cvSkip;
    @BindView(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;
    @BindView(R.id.acibHelp)
    AppCompatImageButton acibHelp;
    @BindView(R.id.wvParagraph)
    WebView actvParagraph;
    @BindView(R.id.cvParagraph)
    CardView cvParagraph;

    /**
     * Toolbar title, set on create and again whenever the fragment is shown after being hidden; it
     * is also handed on to TestResultFragment.
     */
    String title;
    /**
     * testId and testParticipantId identify the test in both the fetch call and the submit call;
     * selectedAnswerId is set to -1 each time setQuestion runs.
     */
    long testId, testParticipantId, selectedAnswerId;
    /**
     * Id of the question currently on screen; setQuestion uses it to pick that question's rows out
     * of testQuestionOptionList.
     */
    long questionId;
    /**
     * The first three values are navigation actions passed to changeQuestion; the 53x values are
     * question statuses stored in tempAnswerList and the adapter, and submitTest writes
     * TAG_NOT_ATTEMPTED and TAG_SKIPPED into the XML as AnswerStatusId.
     */
    final int TAG_PREVIOUS = 1, TAG_SKIP = 2, TAG_NEXT = 3, TAG_NOT_ATTEMPTED = 532, TAG_ATTEMPTED = 531,
            TAG_SKIPPED = 533;
    /**
     * Stays null until the question fetch succeeds; changeQuestion and submitTest both call into
     * it, so they rely on that fetch having completed.
     */
    QuestionsAdapter adapter;
    /**
     * Supplies the org group id and user id, both parsed with Long.parseLong for each API call; a
     * non-numeric value throws inside the surrounding try and only hides the progress indicator.
     */
    Login_Response_Table userBean;
    /**
     * Raw server lists; besides per-option rows, element 0 of the option list carries test-wide
     * settings (testDuration, isAutoFinishOnTime, isDisplayResultOnComplete), so these paths need
     * at least one option row.
     */
    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;
    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;
    /**
     * Shared index into tempAnswerList and the adapter's questionList; both are filled in the same
     * loop in the same order, so one index addresses the same question in each.
     */
    int selectedQuestionPosition = 0;

    /**
     * Working state per question, rebuilt by the adapter constructor; it is the source for
     * restoring a saved selection and for building the submission XML.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();
    /**
     * Wall-clock start time in HH:mm:ss form, for example 14:05:09, captured in onCreateView;
     * submitTest formats EndTime with the same sdf.
     */
    String startTime = "";
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    @BindView(R.id.llTextQuestion)
    LinearLayout llTextQuestion;
    @BindView(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;
    @BindView(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;
    @BindView(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;
    @BindView(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;
    @BindView(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;
    @BindView(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;
    @BindView(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;
    @BindView(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;
    @BindView(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;
    @BindView(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;
    @BindView(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;

    /**
     * Created in startTimer, cancelled in onDestroy and before the final submit confirmation.
     */
    CountDownTimer timer;
    /**
     * Kept in a field so the timer's onFinish can dismiss it before showing the time-up dialog,
     * which avoids two dialogs stacking.
     */
    AlertDialog cancelDialog;
    Animation blinkAnim;
    /**
     * Defaults to true; setArguments overwrites it before onCreateView reads it.
     */
    boolean isHtml = true;

    /**
     * Plain setter overload, not the Bundle-based Fragment API; onCreateView reads isHtml and
     * title, so it must be called before the fragment is added.
     */
    public void setArguments(long testId, long testParticipantId, String title, boolean isHtml) {
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
    }


    /**
     * Binds views, shows the chosen layout, stamps the start time and starts the asynchronous
     * question fetch; the countdown does not start here but after the help dialog that follows a
     * successful fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_test_question, container, false);
        ButterKnife.bind(this, v);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(title);
        // Only the chosen container is made visible here; the other keeps whatever visibility the
        // layout gives it.
        if (isHtml) {
            llHtmlQuestion.setVisibility(View.VISIBLE);
        } else {
            llTextQuestion.setVisibility(View.VISIBLE);
        }
        startTime = sdf.format(new Date());
        // Horizontal manager so the numbered question chips form a scrollable row.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        getTestQuestion();
        // The fetch callback runs later, so blinkAnim is ready before any timer can use it; it
        // fades from 0 to 1 alpha over 500 ms, then reverses, repeating without end, giving a
        // one-second blink cycle.
        blinkAnim = new AlphaAnimation(0.0f, 1.0f);
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        return v;
    }


    @Override
    public void onDestroy() {
        // The timer is cancelled so that onTick and onFinish stop touching views and dialogs once
        // the fragment is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reads the duration in minutes from the first option row and converts it with long
     * arithmetic: 30 minutes gives 30 * 1000 * 60 = 1,800,000 ms, ticking once per second.
     */
    void startTimer() {
        long millis = (testQuestionOptionList.get(0).testDuration * 1000L * 60L);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each field is taken modulo its unit, so 5,025,000 ms left is 5025 s and shows
                // 01:23:45; hours wrap at 24.
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                // Tests only the minutes field, so the red blinking turns on whenever that field
                // reads 0, and startAnimation is called again on every such tick.
                if (minutes < 1) {
                    actvTimeLeft.startAnimation(blinkAnim);
                    actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                }
                actvTimeLeft.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // The last tick fires before zero, so the label is set to 00:00:00 here and the
                // blinking is stopped.
                if (blinkAnim != null) {
                    actvTimeLeft.clearAnimation();
                    actvTimeLeft.setText("00:00:00");
                }
                // With isAutoFinishOnTime false the countdown just ends and the user can keep
                // answering; otherwise any open cancel dialog is closed and the non-cancelable
                // submit-or-cancel dialog is shown.
                if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                    if (cancelDialog != null) {
                        if (cancelDialog.isShowing()) {
                            cancelDialog.dismiss();
                        }
                    }
                    getConfirmationOfAnsSubmission("Your time is up. Please either submit or cancel your test");
                }
            }
        };
        timer.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(title);
        }
    }


    @OnClick(R.id.acibHelp)
    public void onHelpClicked(View v) {
        showHelpDialog(false);
    }

    /**
     * The save button means next or done, depending on the Boolean tag setQuestion put on it.
     */
    @OnClick(R.id.acbSave)
    public void onSaveClicked(View v) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View v) {
        changeQuestion(TAG_PREVIOUS);
    }

    @OnClick(R.id.acbSkip)
    public void onSkipClicked(View v) {
        changeQuestion(TAG_SKIP);
    }

    /**
     * Saves the current question's answer and status, then moves by changing
     * selectedQuestionPosition; the adapter rebind calls setQuestion to draw the new question.
     * isChecked reads only the radio buttons of the active layout.
     */
    void changeQuestion(int tagAction) {

        boolean isChecked = false;
        if (isHtml) {
            if (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked()) {
                isChecked = true;
            }
        } else {
            if (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked()) {
                isChecked = true;
            }
        }
        // Previous is disabled on question 0 by setQuestion, so through the UI this decrement
        // never goes below zero.
        if (tagAction == TAG_PREVIOUS) {
            if (isChecked) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();

        } else if (tagAction == TAG_SKIP) {
            // The checks are cleared before updateTempList, so no button is read and any earlier
            // selectedOptionIndex stays stored while the status becomes skipped.
            if (isHtml) {
                clearHtmlCheckOptions();
            } else {
                rgAnswer.clearCheck();
            }
            updateTempList(TAG_SKIPPED);
            adapter.setStatus(TAG_SKIPPED);
            // Skip is disabled on the last question, so this increment stays inside the list.
            selectedQuestionPosition++;
            adapter.notifyDataSetChanged();

        } else {
            if (isChecked) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // The tag is true only on the last question; there the status is saved first, the
            // timer stops, and the confirmation dialog decides between submitting and leaving.
            if (!(boolean) acbSave.getTag()) {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();

            } else {
                mActivity.hideKeyboard();
                if (timer != null) {
                    timer.cancel();
                }
                getConfirmationOfAnsSubmission(getString(R.string.alert_submitTestConfirmation));
            }
        }
    }

    /**
     * Unchecks the four HTML option buttons one by one; used when skipping and before setQuestion
     * restores a saved choice.
     */
    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }

    /**
     * Used both for the manual done action and for time-up; it cannot be dismissed by back or
     * outside taps, so the user must submit or leave, and Cancel pops this fragment without
     * sending anything.
     */
    void getConfirmationOfAnsSubmission(String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitTest();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                })
                .show();
    }

    /**
     * Builds the leave-test prompt and keeps it in cancelDialog so the timer's onFinish can close
     * it; the negative "Cancel" button pops this fragment, while "Stay" only closes the dialog.
     */
    public void getCancelConfirmation() {
        cancelDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).create();
        cancelDialog.setMessage("Cancelling the test will discard your test and scoring. Are you sure want to cancel the test?");
        cancelDialog.setCancelable(false);
        cancelDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                });
        cancelDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Stay",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        cancelDialog.show();
    }


    /**
     * Writes the 0-based index of the first checked button, so button 3 gives 2, into the entry at
     * selectedQuestionPosition, then sets its status. With nothing checked the previous index is
     * kept. Any exception, such as an index outside the list, is swallowed so navigation still
     * continues.
     */
    void updateTempList(int status) {
        try {
            if (isHtml) {
                if (acrbHtmlAnswer1.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                } else if (acrbHtmlAnswer2.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                } else if (acrbHtmlAnswer3.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                } else if (acrbHtmlAnswer4.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                }
            } else {
                if (acrbAnswer1.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                } else if (acrbAnswer2.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                } else if (acrbAnswer3.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                } else if (acrbAnswer4.isChecked()) {
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
                }
            }
            tempAnswerList.get(selectedQuestionPosition).questionStatus = status;


        } catch (Exception ignored) {
        }
    }

    /**
     * Called with false from the help button and with true after a successful fetch, so the
     * countdown starts only once the user taps Ok.
     */
    void showHelpDialog(final boolean startTimer) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Test Help")
                .setView(R.layout.dialog_etest_help)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (startTimer) {
                            startTimer();
                        }
                    }
                })
                .show();
    }

    /**
     * Checks connectivity and shows progress before calling the API. On statusCode 1 it stores
     * both lists and builds the adapter, which fills tempAnswerList. Attaching it binds chip 0,
     * which calls setQuestion, and then the help dialog opens. Other status codes only hide the
     * progress. A network failure goes to mActivity.errorType.
     */
    void getTestQuestion() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTestQuestion(Long.parseLong(userBean.getOrgGroupId()),
                        testId, testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()),
                        new Callback<TestQuestionResponse>() {
                            @Override
                            public void success(TestQuestionResponse result, Response response) {
                                methods.isProgressHide();
                                if (result.statusCode == 1) {
                                    testQuestionList = result.testQuestionList;
                                    testQuestionOptionList = result.testQuestionOptionList;
                                    adapter = new QuestionsAdapter();
                                    rvDate.setAdapter(adapter);
                                    showHelpDialog(true);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Runs from onBindViewHolder for the selected chip. It draws the question, paragraph and
     * options and sets the navigation buttons for the current position. It then restores any
     * option saved earlier for that question.
     */
    void setQuestion() {

        // Near the end the row is scrolled to its last chip instead of the selected one. With 10
        // questions, positions 7, 8 and 9 exceed 6 and scroll to 9, while position 3 scrolls to 3.
        if (selectedQuestionPosition > tempAnswerList.size() - 4) {
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        } else {
            rvDate.scrollToPosition(selectedQuestionPosition);
        }


        if (isHtml) {
            wvHtmlQuestion.loadData(tempAnswerList.get(selectedQuestionPosition).question, "text/html; charset=utf-8", "UTF-8");
        } else {
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);
        }


        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;

        //setting next_done btn Logic
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setImageResource(R.drawable.ic_done_black_24dp);
            acbSave.setTag(new Boolean(true));
            cvSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else {
            acbSave.setImageResource(R.drawable.ic_next_white_24dp);
            acbSave.setTag(new Boolean(false));
            cvSave.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        //setting previous btn Logic
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        //setting skip btn Logic
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSkip.setEnabled(false);
        } else {
            acbSkip.setEnabled(true);
        }

        //setting Paragraph
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            actvParagraph.loadData(tempAnswerList.get(selectedQuestionPosition).questionParagraphDesc2, "text/html; charset=utf-8", "UTF-8");
        } else {
            cvParagraph.setVisibility(View.GONE);
        }
        //Getting options for the question

        selectedAnswerId = -1;
        // Keeps this question's option rows in server order. The adapter builds optionList with
        // the same filter in the same order, so button k+1 here matches optionList index k used
        // when scoring and submitting.
        List<TestQuestionResponse.TestQuestionOptionList> options = new ArrayList<>();
        for (int i = 0; i < testQuestionOptionList.size(); i++) {
            if (testQuestionOptionList.get(i).questionId == questionId) {
                options.add(testQuestionOptionList.get(i));
            }
        }
        //setting options
        if (isHtml) {
            // Shows up to four buttons, each only when its option exists and has non-null text;
            // option rows beyond the fourth are not displayed. With two options, buttons 3 and 4
            // and their WebViews are hidden.
            if (options.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);
                if (options.get(0).choiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.loadData(options.get(0).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }
                if (options.size() > 1) {
                    if (options.get(1).choiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.loadData(options.get(1).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }
                    if (options.size() > 2) {
                        if (options.get(2).choiceDescription != null) {
                            acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.loadData(options.get(2).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                        }
                        if (options.size() > 3) {
                            if (options.get(3).choiceDescription != null) {
                                acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.loadData(options.get(3).choiceDescription, "text/html; charset=utf-8", "UTF-8");
                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }

                    } else {
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer2.setVisibility(View.GONE);
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);
                    wvHtmlAnswer2.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }

                // WebViews take the taps, so each listener checks its own button on touch-down and
                // unchecks the other three. Returning false lets the WebView still handle the
                // touch. Each setQuestion call replaces these listeners.
                wvHtmlAnswer1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer1.getId() && event.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(true);
                            acrbHtmlAnswer2.setChecked(false);
                            acrbHtmlAnswer3.setChecked(false);
                            acrbHtmlAnswer4.setChecked(false);
                        }
                        return false;
                    }
                });
                wvHtmlAnswer2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer2.getId() && event.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(false);
                            acrbHtmlAnswer2.setChecked(true);
                            acrbHtmlAnswer3.setChecked(false);
                            acrbHtmlAnswer4.setChecked(false);
                        }
                        return false;
                    }
                });

                wvHtmlAnswer3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer3.getId() && event.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(false);
                            acrbHtmlAnswer2.setChecked(false);
                            acrbHtmlAnswer3.setChecked(true);
                            acrbHtmlAnswer4.setChecked(false);
                        }
                        return false;
                    }
                });

                wvHtmlAnswer4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer4.getId() && event.getAction() == MotionEvent.ACTION_DOWN) {
                            acrbHtmlAnswer1.setChecked(false);
                            acrbHtmlAnswer2.setChecked(false);
                            acrbHtmlAnswer3.setChecked(false);
                            acrbHtmlAnswer4.setChecked(true);
                        }
                        return false;
                    }
                });

                // Clears first so a previous question's choice does not carry over, then re-checks
                // the saved index; -1 restores nothing.
                clearHtmlCheckOptions();
                //Getting option if already selected by user
                if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                    acrbHtmlAnswer1.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                    acrbHtmlAnswer2.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                    acrbHtmlAnswer3.setChecked(true);
                } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                    acrbHtmlAnswer4.setChecked(true);
                }
            }

        } else {


            // The plain-text branch uses the same up-to-four pattern as the HTML branch, but sets
            // the option text on the radio button itself.
            if (options.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);
                if (options.get(0).choiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(options.get(0).choiceDescription);
                } else {
                    acrbAnswer1.setVisibility(View.GONE);
                }
                if (options.size() > 1) {
                    if (options.get(1).choiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        acrbAnswer2.setText(options.get(1).choiceDescription);
                    } else {
                        acrbAnswer2.setVisibility(View.GONE);
                    }
                    if (options.size() > 2) {
                        if (options.get(2).choiceDescription != null) {
                            acrbAnswer3.setVisibility(View.VISIBLE);
                            acrbAnswer3.setText(options.get(2).choiceDescription);
                        } else {
                            acrbAnswer3.setVisibility(View.GONE);
                        }
                        if (options.size() > 3) {
                            if (options.get(3).choiceDescription != null) {
                                acrbAnswer4.setVisibility(View.VISIBLE);
                                acrbAnswer4.setText(options.get(3).choiceDescription);
                            } else {
                                acrbAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbAnswer4.setVisibility(View.GONE);
                        }

                    } else {
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }
            } else {
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }

            // Clearing before restoring is needed because the group keeps the last checked button
            // across questions; -1 again leaves none checked.
            rgAnswer.clearCheck();
            //Getting option if already selected by user
            if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0) {
                acrbAnswer1.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1) {
                acrbAnswer2.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2) {
                acrbAnswer3.setChecked(true);
            } else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3) {
                acrbAnswer4.setChecked(true);
            }
        }
    }

    void setWVClickListener(WebView wv, final RadioButton rb) {


    }

    /**
     * Shows progress, builds a one-row summary XML and one detail row per question, then posts
     * both. The counts come from the adapter's status list, and the per-question rows come from
     * tempAnswerList.
     */
    void submitTest() {

        try {

            methods.isProgressShow(mActivity);

            String answerDetailsXML = "<Table>";
            String summaryXML = "";

            // Total marks is read from the first question row as a test-wide value.
            String totalMarks = testQuestionList.get(0).totalMarks + "";
            String scoredMarks = adapter.getTotalScoredMarks();
            String totalQuestions = adapter.getItemCount() + "";
            String rightQuestions = adapter.getTotalRightQuestions();
            String wrongquestions = adapter.getTotalWrongQuestions();
            String skipQuestions = adapter.getSkipQuestionsCount();
            String notAttemptedQuestions = adapter.getNotAttemptedQuestionsCount();
            String currentDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            String endTime = sdf.format(new Date());
             summaryXML = "<Table>"
                    + "<QuestionDetail TestDate='" + currentDate + "' StartTime='" + startTime + "' EndTime='" + endTime + "' "
                    + "TestStatusId='545' TotalMarks='" + totalMarks + "' ScoredMarks='" + scoredMarks + "' "
                    + "TotalQuestions='" + totalQuestions + "' RightQuestions='" + rightQuestions + "' WrongQuestions='" + wrongquestions + "' "
                    + "SkippQuestions='" + skipQuestions + "' NotAttemptedQuestions='" + notAttemptedQuestions + "'/>";
            summaryXML += "</Table>";

            // Attempted questions send the chosen option's id and order index, plus ScoredMark set
            // to the question's marks when that option isKey, else 0. If the question is worth 2
            // marks and the chosen index 1 isKey, ScoredMark is 2.
            for (int i = 0; i < tempAnswerList.size(); i++) {
                if (tempAnswerList.get(i).questionStatus == TAG_ATTEMPTED) {
                    answerDetailsXML += "<QuestionOptionDetail QuestionId='" + tempAnswerList.get(i).questionId + "' "
                            + "QuestionOptionId='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).optionId + "' "
                            + "ScoredMark='" + (tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).isKey ? tempAnswerList.get(i).marks : 0) + "' AnswerStatusId='531' "
                            + "OrderIndex='" + tempAnswerList.get(i).optionList.get((int) tempAnswerList.get(i).selectedOptionIndex).orderIndex + "' "
                            + "/>";

                } else {
                    // Unanswered rows send option id 0 and score 0. Not attempted is sent with
                    // OrderIndex 2; any other status is treated as skipped and sent with
                    // OrderIndex 3.
                    int answerStatusId = TAG_NOT_ATTEMPTED;
                    int orderIndex = 2;
                    if (tempAnswerList.get(i).questionStatus != TAG_NOT_ATTEMPTED) {
                        answerStatusId = TAG_SKIPPED;
                        orderIndex = 3;
                    }
                    answerDetailsXML += "<QuestionOptionDetail QuestionId='" + tempAnswerList.get(i).questionId + "' "
                            + "QuestionOptionId='0' ScoredMark='0' AnswerStatusId='" + answerStatusId + "' "
                            + "OrderIndex='" + orderIndex + "' "
                            + "/>";
                }

            }
            answerDetailsXML += "</Table>";

            // On a response the server message is shown, replaced by a fixed text when statusCode
            // is 1. Only on statusCode 1 does Ok leave the test. It either swaps to
            // TestResultFragment when isDisplayResultOnComplete, or just pops back.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().submitTest(Long.parseLong(userBean.getOrgGroupId()),
                        summaryXML, answerDetailsXML, testId, testParticipantId, "TokenKey", Long.parseLong(userBean.getUserId()),
                        new Callback<SubmitTestResponse>() {
                            @Override
                            public void success(final SubmitTestResponse result, Response response) {
                                methods.isProgressHide();
                                String msg = result.message;
                                if (result.statusCode == 1) {
                                    msg = "Test submitted successfully";
                                }
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(msg)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                if (result.statusCode == 1) {
                                                    if (testQuestionOptionList.get(0).isDisplayResultOnComplete) {
                                                        TestResultFragment fragment = new TestResultFragment();
                                                        fragment.setArguments(testId, title);
                                                        // This fragment is popped before the result screen
                                                        // is pushed, so back from the results does not
                                                        // return to the finished test.
                                                        mActivity.getSupportFragmentManager().popBackStack();
                                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                                    } else {
                                                        mActivity.getSupportFragmentManager().popBackStack();
                                                    }
                                                }
                                            }
                                        }).show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * The constructor turns the fetched lists into tempAnswerList and a parallel chip list
     * labelled 1 to n, both starting as not attempted with no selection. It clears tempAnswerList
     * first, so a second fetch does not append duplicates.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        public QuestionsAdapter() {

            //setting up questions and there options
            tempAnswerList.clear();
            for (int i = 0; i < testQuestionList.size(); i++) {
                QuestionManager temp = new QuestionManager();
                temp.questionId = testQuestionList.get(i).questionId;
                temp.question = testQuestionList.get(i).questionDescription;
                temp.questionStatus = TAG_NOT_ATTEMPTED;
                temp.selectedOptionIndex = -1;
                temp.marks = (int) testQuestionList.get(i).marks;
                temp.questionParagraphId = (int) testQuestionList.get(i).questionParagraphId;
                temp.questionParagraphDesc2 = testQuestionList.get(i).questionParagraphDescription2;


                List<QuestionManager.Options> options = new ArrayList<>();
                // Each option row is matched to its question by questionId, a questions × options
                // scan. Options is an inner class, so a throwaway QuestionManager is created only
                // to provide the enclosing instance needed to construct it.
                for (int j = 0; j < testQuestionOptionList.size(); j++) {

                    if (testQuestionList.get(i).questionId == testQuestionOptionList.get(j).questionId) {
                        QuestionManager temp1 = new QuestionManager();
                        QuestionManager.Options temp2 = temp1.new Options();
                        temp2.optionId = testQuestionOptionList.get(j).questionOptionId;
                        temp2.option = testQuestionOptionList.get(j).choiceDescription;
                        temp2.answerStatusId = String.valueOf(testQuestionOptionList.get(j).answerStatusId);
                        temp2.orderIndex = String.valueOf(testQuestionOptionList.get(j).orderIndex);
                        temp2.isKey = testQuestionOptionList.get(j).isKey;
                        options.add(temp2);
                    }

                }
                temp.optionList = options;
                tempAnswerList.add(temp);
                QuestionStatus temp2 = new QuestionStatus();
                temp2.status = TAG_NOT_ATTEMPTED;
                temp2.text = (i + 1) + "";
                questionList.add(temp2);
            }
        }

        /**
         * Writes to the chip at selectedQuestionPosition, so callers must call it before changing
         * that index; changeQuestion and the chip click both do.
         */
        public void setStatus(int status) {
            questionList.get(selectedQuestionPosition).status = status;
        }

        /**
         * Counts and totals are returned as strings because submitTest places them straight into
         * the summary XML attributes.
         */
        public String getSkipQuestionsCount() {
            int totalSkipped = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_SKIPPED) {
                    totalSkipped++;
                }
            }
            return totalSkipped + "";
        }

        public String getNotAttemptedQuestionsCount() {
            int totalNAtt = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_NOT_ATTEMPTED) {
                    totalNAtt++;
                }
            }
            return totalNAtt + "";
        }

        /**
         * Adds each attempted question's marks when its saved option isKey. Suppose marks are 2, 2
         * and 5 and only the first and third are right: the score is 7. Attempted status is
         * recorded only when a button is checked, and that is what sets selectedOptionIndex.
         */
        public String getTotalScoredMarks() {
            int score = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long selectedOpIndex = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) selectedOpIndex).isKey) {
                        score += tempAnswerList.get(i).marks;
                    }
                }
            }
            return score + "";
        }

        /**
         * Counts attempted questions whose saved option isKey; together with the wrong count it
         * equals the number of attempted questions.
         */
        public String getTotalRightQuestions() {
            int right = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long selectedOpIndex = tempAnswerList.get(i).selectedOptionIndex;
                    if (tempAnswerList.get(i).optionList.get((int) selectedOpIndex).isKey) {
                        right += 1;
                    }
                }
            }
            return right + "";
        }

        /**
         * Counts attempted questions whose saved option is not the key.
         */
        public String getTotalWrongQuestions() {
            int wrong = 0;
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).status == TAG_ATTEMPTED) {
                    long selectedOpIndex = tempAnswerList.get(i).selectedOptionIndex;
                    if (!tempAnswerList.get(i).optionList.get((int) selectedOpIndex).isKey) {
                        wrong += 1;
                    }
                }
            }
            return wrong + "";
        }


        @Override
        public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each chip uses the row_date_circular layout and is bound through the ViewHolder
            // below.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        /**
         * The selected chip is highlighted and also triggers setQuestion, so every
         * notifyDataSetChanged redraws the question panel. The other chips are coloured by status,
         * with attempted using the same colours as the selected chip.
         */
        @Override
        public void onBindViewHolder(final QuestionsAdapter.ViewHolder holder, final int position) {


            holder.actvDate.setText(questionList.get(position).text);


            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));

                setQuestion();
            } else {
                if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                    holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                    holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));

                } else if (questionList.get(position).status == TAG_ATTEMPTED) {

                    holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                } else if (questionList.get(position).status == TAG_SKIPPED) {
                    holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom5));
                    holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                }
            }


            // A chip tap saves the current question as attempted or not attempted, never skipped,
            // then jumps straight to the tapped position.
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean isChecked = isHtml
                            ? (acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked() || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked())
                            : (acrbAnswer1.isChecked() || acrbAnswer2.isChecked() || acrbAnswer3.isChecked() || acrbAnswer4.isChecked());
                    int status = isChecked ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED;
                    updateTempList(status);
                    setStatus(status);
                    selectedQuestionPosition = position;
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.cvDate)
            CardView cvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Chip label, its 1-based number, and the chip's status tag, used for colouring and
         * counting.
         */
        class QuestionStatus {
            String text;
            int status;
        }
    }

    /**
     * Working copy of one question. selectedOptionIndex is -1 for no choice, else 0 to 3 into
     * optionList, and questionStatus holds one of the 53x tags.
     */
    class QuestionManager {

        long questionId;
        String question;
        int marks;
        int questionParagraphId;
        String questionParagraphDesc2;
        long questionStatus;
        long selectedOptionIndex;
        List<Options> optionList = new ArrayList<>();

        /**
         * One answer choice. isKey decides whether the question's marks are earned, and orderIndex
         * is sent as text in the detail XML.
         */
        class Options {
            String option;
            boolean isKey;
            String answerStatusId;
            String orderIndex;
            long optionId;
        }
    }

}
