/*
 * Shows feedback questions one at a time and collects an answer for each before submitting them
 * together. getFeedbackDetail fetches the questions, answer options and answer groups, then
 * installs a QuestionsAdapter, a horizontal row of numbered circles; binding the highlighted
 * circle calls setQuestion, which fills the question panel. Next, Previous and circle taps first
 * copy the panel's answer into tempAnswerList through updateTempList, then move
 * selectedQuestionPosition and refresh the adapter. On the last question the button reads Submit
 * and, after a confirmation dialog, createMyFeedback posts every stored answer as a JSON array.
 */
package com.obtanor.woodridge.Fragments.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.feedback.CreateMyFeedbackResponse;
import com.obtanor.woodridge.response.feedback.FeedbackDetailResponse;
import com.obtanor.woodridge.response.feedback.FeedbackDetailResponse.FeedBackAnswerGroupMasterList;
import com.obtanor.woodridge.response.feedback.FeedbackDetailResponse.FeedbackAnswerTypeDetailList;
import com.obtanor.woodridge.response.feedback.FeedbackDetailResponse.FeedbackDetailList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QuestionFragment extends BaseFragment {

    /**
     * Logged-in user read in onCreateView; its ids feed both API calls.
     */
    Login_Response_Table userBean;
    long feedbackId, Id;
    /**
     * Answer state for the question in the panel: setQuestion resets selectedAnswerId to -1 and
     * sets feedbackTemplateQuestionId, the spinner listener updates selectedAnswerId, and
     * updateTempList copies both into tempAnswerList.
     */
    long selectedAnswerId, feedbackTemplateQuestionId;
    /**
     * Replaced wholesale by the lists in a successful detail response. The order of
     * feedbackDetailList defines question positions, and the other two lists are searched by
     * feedbackAnswerTypeId in setQuestion and getAnswerType.
     */
    public List<FeedbackDetailList> feedbackDetailList = new ArrayList<>();
    public List<FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = new ArrayList<>();
    public List<FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = new ArrayList<>();


    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @BindView(R.id.acsAnswer)
    AppCompatSpinner acsAnswer;
    @BindView(R.id.tilAnswer)
    TextInputLayout tilAnswer;
    @BindView(R.id.acetAnswer)
    AppCompatEditText acetAnswer;
    @BindView(R.id.acbSave)
    AppCompatButton acbSave;
    @BindView(R.id.cvPrevious)
    CardView cvPrevious;
    @BindView(R.id.acbPrevious)
    AppCompatButton acbPrevious;
    QuestionsAdapter adapter;

    /**
     * Index into feedbackDetailList and tempAnswerList of the question being answered; it must
     * change only after updateTempList has saved the answer at the old index.
     */
    int selectedQuestionPosition = 0;
    // Position whose question is currently shown in the panel, or -1 when none is shown yet.
    private int shownQuestionPosition = -1;

    String feedbackForId = "";
    /**
     * Holds one entry per question, in the same order as feedbackDetailList, and is rebuilt with
     * empty strings whenever a QuestionsAdapter is created. An empty feedbackTemplateQuestionId
     * marks a question whose answer updateTempList has never saved.
     */
    ArrayList<FeedbackQuestionResponseXml> tempAnswerList = new ArrayList<>();
    private String sourceTypeId = "0";


    /**
     * Must be called before the view is created, because getFeedbackDetail parses feedbackForId
     * with Long.parseLong.
     */
    public void setArguments(long feedbackId, long Id, String feedbackForId) {
        this.feedbackId = feedbackId;
        this.Id = Id;
        this.feedbackForId = feedbackForId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container,
                false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Horizontal, so the numbered question circles form a single scrollable strip.
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        getFeedbackDetail();
        return view;
    }


    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(false);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(true);
    }

    void changeQuestion(boolean prev) {

        // Saves the panel's answer first, so it is stored under the position being left rather
        // than the one being entered.
        updateTempList();

        // Previous relies on setQuestion disabling its button at position 0, so the index does not
        // go below zero.
        if (prev) {
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();
        } else {

            // Next decides by the button label: setQuestion writes the arrow label on every
            // question except the last, where it writes Submit. With 5 questions, position 4 shows
            // Submit and opens the confirmation instead of moving to 5.
            if (acbSave.getText().toString().equals(getString(R.string.acb_nextWithArrow))) {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();

            } else {
                mActivity.hideKeyboard();
                getConfirmationOfFeedback();
            }
        }

    }


    /**
     * Asks before posting; only the positive button calls createMyFeedback, and Cancel leaves the
     * stored answers and position unchanged.
     */
    void getConfirmationOfFeedback() {

        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.alert_feedbackSavingConfirmation)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        createMyFeedback();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Answer for one question, kept as strings ready for JSON: the detail id is the chosen
     * dropdown option's id and the description is the typed text.
     */
    class FeedbackQuestionResponseXml {
        public String feedbackAnswerTypeDetailId, feedbackAnswerDescription, feedbackTemplateQuestionId;
    }


    /**
     * Writes the panel's current values into the entry at selectedQuestionPosition, which also
     * sets its feedbackTemplateQuestionId so that setQuestion restores it later. For a dropdown
     * question the text field was cleared by setQuestion, so the description is empty; for a text
     * question selectedAnswerId stays -1. Any exception, such as get(0) on an empty list, is
     * swallowed and navigation carries on.
     */
    void updateTempList() {
        try {
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription = acetAnswer.getText().toString().trim();
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId = "" + selectedAnswerId;
            tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId = "" + feedbackTemplateQuestionId;
        } catch (Exception e) {

        }
    }

    void getFeedbackDetail() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // With user source type "95" the user's source id is sent, otherwise the academic
                // id; the source type argument follows the same test and gives 95 or 2001.
                String sourceId = userBean.getUserSourceTypeId().equals("95")
                        ? userBean.getUserSourceId()
                        : userBean.getAcademicId();

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getFeedbackDetail(Long.parseLong(feedbackForId), feedbackId, Long.parseLong
                                (userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId
                                ()), Long.parseLong(sourceId), userBean
                                .getUserSourceTypeId().equals("95") ? 95L : 2001L, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()),
                                new Callback<FeedbackDetailResponse>() {

                                    @Override
                                    public void success(final FeedbackDetailResponse response,
                                                        Response response2) {
                                        methods.isProgressHide();
                                        // Only status 1 installs data; any other status leaves the
                                        // old lists and adapter in place, with the progress
                                        // indicator already hidden.
                                        if (response.statusCode == 1) {

                                            feedbackDetailList = response.feedbackDetailList;
                                            feedbackAnswerTypeDetailList = response.feedbackAnswerTypeDetailList;
                                            feedBackAnswerGroupMasterList = response.feedBackAnswerGroupMasterList;
                                            // Creating the adapter rebuilds tempAnswerList to
                                            // match the new question count, so it must come after
                                            // feedbackDetailList is replaced.
                                            adapter = new QuestionsAdapter();
                                            rvDate.setAdapter(adapter);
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
     * Runs from onBindViewHolder for the highlighted row when the shown question changes. It
     * resets the input fields and then restores any answer already saved
     * for this position.
     */
    void setQuestion() {
        // Keeps the highlighted circle visible in the strip when moving with Next or Previous.
        rvDate.scrollToPosition(selectedQuestionPosition);
        actvQuestion.setText(feedbackDetailList.get(selectedQuestionPosition).question);
        feedbackTemplateQuestionId = feedbackDetailList.get(selectedQuestionPosition).feedbackTemplateQuestionId;

        // Button label and colours depend on position; changeQuestion later reads this label to
        // choose between moving on and submitting.
        if (selectedQuestionPosition == (feedbackDetailList.size() - 1)) {
            acbSave.setText("Submit");
            acbSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else {
            acbSave.setText(getString(R.string.acb_nextWithArrow));
            acbSave.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Reset before restoring, so a question with no saved answer shows empty fields rather
        // than the previous question's answer.
        selectedAnswerId = -1;
        acetAnswer.getText().clear();

        long feedbackAnswerTypeId = feedbackDetailList.get(selectedQuestionPosition).feedbackAnswerTypeId;
        // A value of 1 selects the dropdown and 3 plain text; any other value, including 0 when no
        // group matches, gives a numeric text field.
        long answerType = getAnswerType(feedbackAnswerTypeId);

        if (answerType == 1) {
            //Dropdown

            acsAnswer.setVisibility(View.VISIBLE);
            acetAnswer.setVisibility(View.GONE);

            // answerList keeps only the options of this question's answer type, and answerTypeList
            // holds their titles after a "-Select-" placeholder, so spinner index i maps to
            // answerList index i - 1.
            final List<FeedbackAnswerTypeDetailList> answerList = new ArrayList<>();
            List<String> answerTypeList = new ArrayList<>();
            answerTypeList.add("-Select-");

            for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++) {
                if (feedbackAnswerTypeDetailList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId) {
                    answerList.add(feedbackAnswerTypeDetailList.get(i));
                }
            }
            for (int i = 0; i < answerList.size(); i++) {
                answerTypeList.add(answerList.get(i).title);
            }

            ArrayAdapter<String> payStatus_SpinnerAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, answerTypeList);
            payStatus_SpinnerAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAnswer.setAdapter(payStatus_SpinnerAdapter);

            // A non-empty question id means updateTempList has saved this position. The saved
            // detail id is matched against option ids and selected with a one-place offset for the
            // placeholder, so a match at j = 2 selects spinner item 3.
            if (!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equals("")) {
                for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++) {
                    String feedbackAnswerTypeDetailId = tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId;
                    for (int j = 0; j < answerList.size(); j++) {
                        if (feedbackAnswerTypeDetailId.equals("" + answerList.get(j).id)) {
                            acsAnswer.setSelection(j + 1);
                            break;
                        }
                    }
                    break;
                }
            }

            // The placeholder at position 0 leaves selectedAnswerId as it is; any other position
            // maps back to its option's id.
            acsAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0) {
                        selectedAnswerId = answerList.get(position - 1).id;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            //Text
            acsAnswer.setVisibility(View.GONE);
            acetAnswer.setVisibility(View.VISIBLE);

            // Restores typed text only for a position saved before.
            if (!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equals("")) {
                acetAnswer.setText(tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription);
            }
            if (answerType == 3) {//Text
                acetAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {//Number
                acetAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    /**
     * Returns the feedBackAnswerGroupMasterId of the first group whose feedbackAnswerTypeId
     * matches, or 0 when none matches or the list is empty.
     */
    long getAnswerType(long feedbackAnswerTypeId) {
        long answerType = 0;
        for (int i = 0; i < feedBackAnswerGroupMasterList.size(); i++) {
            if (feedBackAnswerGroupMasterList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId) {
                answerType = feedBackAnswerGroupMasterList.get(i).feedBackAnswerGroupMasterId;
                break;
            }
        }
        return answerType;
    }

    /**
     * Drives the numbered strip and owns the panel refresh: binding the row at
     * selectedQuestionPosition is what triggers setQuestion.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {


        /**
         * Starts every question with empty strings so none counts as answered, and clears
         * shownQuestionPosition so the first bind of the highlighted row fills the panel.
         */
        public QuestionsAdapter() {
            tempAnswerList.clear();
            shownQuestionPosition = -1;
            for (int i = 0; i < feedbackDetailList.size(); i++) {
                FeedbackQuestionResponseXml response = new FeedbackQuestionResponseXml();
                response.feedbackTemplateQuestionId = "";
                response.feedbackAnswerTypeDetailId = "";
                response.feedbackAnswerDescription = "";
                tempAnswerList.add(response);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Shows 1-based numbers, so position 0 is labelled 1.
            holder.actvDate.setText("" + (position + 1));

            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                // The highlighted row can be rebound without the selection changing, for example
                // after a tap on the circle already selected. The guard keeps setQuestion from
                // clearing the fields in that case.
                if (shownQuestionPosition != position) {
                    shownQuestionPosition = position;
                    setQuestion();
                }
            } else {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }

            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the answer under the old position before switching, as changeQuestion
                    // does; position is the value captured at this bind.
                    updateTempList();
                    selectedQuestionPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until a successful detail response fills the list.
            return feedbackDetailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvDate)
            CardView cvDate;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Builds one JSON object per stored answer in question order, including questions never
     * visited, whose fields are all empty strings. FeedbackAnswerTypeDetailId is sent only when
     * the description is empty: an entry with description "", detail id "12" and question id "7"
     * goes out with detail id "12", while a typed answer "Good" goes out with an empty detail id.
     */
    void createMyFeedback() {
        try {

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < tempAnswerList.size(); i++) {
                JSONObject json = new JSONObject();
                json.put("FeedbackAnswerDescription", tempAnswerList.get(i).feedbackAnswerDescription);
                json.put("FeedbackAnswerTypeDetailId", tempAnswerList.get(i).feedbackAnswerDescription.equals("") ? tempAnswerList.get(i).feedbackAnswerTypeDetailId : "");
                json.put("FeedbackTemplateQuestionId", tempAnswerList.get(i).feedbackTemplateQuestionId);

                jsonArray.put(json);
            }
            // The progress indicator is shown before the connection check, so the offline branch
            // must hide it again.
            methods.isProgressShow(mActivity);

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                String sourceId = userBean.getUserSourceTypeId().equals("95")
                        ? userBean.getUserSourceId()
                        : userBean.getAcademicId();

                // sourceTypeId is only logged here; the API call derives its source type argument
                // separately from the same "95" test.
                if (userBean.getUserSourceTypeId().equals("95")){
                    sourceTypeId = "95";
                }else if (userBean.getUserSourceTypeId().equals("2001")){
                    sourceTypeId = "2001";
                }else {
                    sourceTypeId = "0";
                }

                Log.e("TAG---",sourceTypeId);


                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .createMyFeedback(Long.parseLong(feedbackForId), feedbackId, jsonArray, Long
                                .parseLong(userBean.getOrgGroupId()), Long.parseLong(sourceId),
                                userBean.getUserSourceTypeId().equals("95") ? 95L :2001L,
                                "TokenKey", Long.parseLong(userBean.getUserId()), new Callback<CreateMyFeedbackResponse>() {

                                    @Override
                                    public void success(final CreateMyFeedbackResponse feedbackResponse, Response response2) {
                                        methods.isProgressHide();
                                        String message = "";
                                        // Status 1 shows the saved message and records the
                                        // activity; any other status shows the server's message
                                        // and keeps the fragment open.
                                        if (feedbackResponse.statusCode == 1) {
                                            message = getString(R.string.alert_feedbackSavedSuccessfully);
                                            setActivityLog("Save", "30254");
                                        }else {
                                            message = feedbackResponse.message;
                                        }

                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(message)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // Only a successful save leaves the screen, by
                                                        // popping the back stack once the dialog is
                                                        // acknowledged.
                                                        if (feedbackResponse.statusCode == 1) {
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                })
                                                .show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });

            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // JSON building or id parsing failures end here and only hide the progress indicator.
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

}
