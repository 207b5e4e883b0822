/*
 * Shows one poll, identified by the PollId passed in the fragment arguments, from poll and answer
 * rows cached in the local DBFlow database. onActivityCreated looks up the cached PollList row for
 * this poll, batch and user. If the row exists, it renders it and refreshes the answers from the
 * server. If not, loadAssignments downloads and caches the user's whole poll list first.
 * setHeaderData rebuilds the views inside llMain: a voting form while the poll is open and
 * unanswered, otherwise vote-result bars. Submitting a vote stores the server's reply in the
 * cached row and reloads the answers, so the next render shows results.
 */
package com.obtanor.woodridge.Fragments.Poll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.PollDetail;
import com.obtanor.woodridge.response.PollDetail_Table;
import com.obtanor.woodridge.response.PollList;
import com.obtanor.woodridge.response.PollList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PollDetailFragment extends BaseFragment {
    /**
     * PollId comes from the arguments in onCreate. PollAnswerId is set on submit from the tag of
     * the checked radio button.
     */
    private String PollId, PollAnswerId;
    @BindView(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @BindView(R.id.tvCircularTitle)
    TextView tvCircularTitle;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tvDetails)
    TextView tvDetails;

    /**
     * The poll id is stored under the "PollId" key, which onCreate reads back, so the id survives
     * the fragment being recreated.
     */
    public static PollDetailFragment newInstance(String param1) {
        PollDetailFragment f = new PollDetailFragment();
        Bundle args = new Bundle();
        args.putString("PollId", param1);
        f.setArguments(args);
        return f;
    }

    public PollDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, PollId stays null and every query and request below uses that null.
        if (getArguments() != null) {
            PollId = getArguments().getString("PollId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the container adds it; the fields are bound later
        // in onViewCreated.
        View v = inflater.inflate(R.layout.fragment_poll_detail, container, false);
        return v;
    }

    /**
     * Does nothing when no cached PollList row matches this poll, batch and user. It is called
     * again after every answer refresh, so it must rebuild its dynamic views rather than append to
     * them.
     */
    void setHeaderData() {
        PollList obj = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (obj != null) {
            // The remark replaces the layout's text only when it is non-blank.
            if (obj.getPollRemark() != null && !obj.getPollRemark().trim().equalsIgnoreCase("")) {
                tvDetails.setText(obj.getPollRemark().trim());
            }
            // If setting the date throws, the error is only logged and the title is still set.
            try {
                tvStartDateTime.setText(obj.getPollCreatedDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvCircularTitle.setText(obj.getPollTitle());

            // A PollResultUserId of "0" means this user has not answered yet; together with isOpen
            // it selects the voting form.
            if (obj.getPollResultUserId().equalsIgnoreCase("0") && obj.getIsOpen()) {
                final List<PollDetail> tableList = new Select().from(PollDetail.class).where(PollDetail_Table.PollId.eq(PollId)).and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                // Views added by an earlier call are found by their tags and removed, so repeated
                // renders don't stack duplicate forms or result blocks.
                if (llMain.findViewWithTag("RG") != null)
                    llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("et") != null)
                    llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("ll") != null)
                    llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("submit") != null)
                    llMain.removeView(llMain.findViewWithTag("submit"));

                // With no cached answers, nothing is added below the header.
                if (tableList != null && tableList.size() > 0) {
                    final RadioButton[] radioButton = new RadioButton[tableList.size()];
                    final RadioGroup rg = new RadioGroup(mActivity);
                    final EditText et = new EditText(mActivity);

                    // The inflated submit row gets the tag "submit" so the removal step above can
                    // find it next time.
                    View rowView = mActivity.getLayoutInflater().inflate(R.layout.submit_btn, null);
                    final Button button = (Button) rowView.findViewById(R.id.btn_submit);
                    rowView.setTag("submit");

                    rg.setTag("RG");
                    rg.setOrientation(LinearLayout.VERTICAL);
                    for (int i = 0; i < tableList.size(); i++) {
                        radioButton[i] = new RadioButton(mActivity);
                        radioButton[i].setText(tableList.get(i).getPollAnswer());
                        radioButton[i].setTextColor(Color.BLACK);
                        radioButton[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // The tag carries the answer id, which the submit handler and the check
                        // listener read back.
                        radioButton[i].setTag(tableList.get(i).getPollAnswerId());
                        // The view id equals the row index, so rg.findViewById(checkedId) resolves
                        // the checked button within this group.
                        radioButton[i].setId(i);
                        rg.addView(radioButton[i]);
                        // answer id "0" stands for a free-text answer
                        if (tableList.get(i).getPollAnswerId().equalsIgnoreCase("0")) {
                            // Converts 40dp to pixels: on a 320 dpi screen the factor is 320/160 =
                            // 2, so the height is 80 px.
                            float factor = mActivity.getResources().getDisplayMetrics().densityDpi / 160f;
                            float heightInDp = 40 * factor;
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightInDp));
                            lp.setMargins(5, 5, 5, 5);
                            et.setLayoutParams(lp);
                            et.setSingleLine(true);
                            et.setHint("Type your answer here");
                            et.setGravity(Gravity.CENTER_VERTICAL);
                            et.setBackgroundResource(R.drawable.border);
                            et.setTag("et");
                        }
                    }
                    llMain.addView(rg);

                    // The free-text box is tagged "et" only when some answer has id "0"; otherwise
                    // it is never added to the layout.
                    if (et.getTag() != null && et.getTag().toString().equalsIgnoreCase("et")) {
                        // The box stays hidden until the free-text option is checked.
                        et.setVisibility(View.GONE);
                        et.setPadding(15, 0, 0, 0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        llMain.addView(et);
                    }

                    button.setText("Submit");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The progress indicator is hidden again in success, in failure
                                // and in the catch block.
                                methods.isProgressShow(mActivity);
                                final Login_Response_Table batch = Common_Methods.getLoginUser(mActivity);
                                RadioButton rb = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());

                                PollAnswerId = rb.getTag().toString();

                                // The text box's trimmed contents are sent with every submission,
                                // even when the free-text option is not the chosen one.
                                WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollAddAnswer(PollId, PollAnswerId, batch.getOrgGroupId(), et.getText().toString().trim(), batch.getUserId(), new Callback<String>() {
                                    @Override
                                    public void success(String response, Response response2) {
                                        methods.isProgressHide();

                                        // A reply of "0" updates nothing. Any other reply is saved
                                        // as PollResultUserId, which makes the next setHeaderData
                                        // take the results branch.
                                        if (response != null && !response.toString().trim().equalsIgnoreCase("0")) {
                                            final PollList obj = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(batch.getUserId())).querySingle();
                                            obj.setPollResultUserId(response);
                                            obj.save();

                                            setActivityLog("Save", "20204");

                                            // Reloading the answers fetches the new vote counts
                                            // and re-renders the fragment as results.
                                            loadPollAnswers();

                                            methods.showSnackbar(mActivity.rl_main, "Your answer is successfully submitted");
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                            } catch (Exception e) {
                                methods.isProgressHide();
                                e.printStackTrace();
                            }
                        }
                    });

                    // The submit row is added after the radio group and the optional text box, so
                    // they appear in that order in llMain.
                    llMain.addView(rowView);

                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Checking the option whose tag is "0" shows the text box; checking
                            // any other option hides it again.
                            if (rg.findViewById(checkedId).getTag().toString().equalsIgnoreCase("0")) {
                                if (et.getVisibility() == View.GONE)
                                    et.setVisibility(View.VISIBLE);
                            } else {
                                if (llMain.findViewWithTag("et") != null && et.getVisibility() == View.VISIBLE)
                                    et.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {   // poll closed or already answered: show the vote results
                // Results branch, used when the poll is closed or already answered. It clears the
                // same tagged views before drawing.
                final List<PollDetail> tableList = new Select().from(PollDetail.class).where(PollDetail_Table.PollId.eq(PollId)).and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                if (llMain.findViewWithTag("RG") != null)
                    llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("ll") != null)
                    llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("et") != null)
                    llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("submit") != null)
                    llMain.removeView(llMain.findViewWithTag("submit"));

                if (tableList != null && tableList.size() > 0) {
                    LinearLayout ll = new LinearLayout(mActivity);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The tag "ll" lets the next render remove this whole results block in one
                    // step.
                    ll.setTag("ll");

                    ProgressBar progress[] = new ProgressBar[tableList.size()];
                    TextView text[] = new TextView[tableList.size()];
                    for (int i = 0; i < tableList.size(); i++) {
                        progress[i] = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                        text[i] = new TextView(mActivity);
                        text[i].setTextColor(Color.BLACK);
                        text[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // The label is built from the row's values. For example, answer "Yes" with
                        // percentage "62.5" and total "5" gives "Yes  62.5%   (5 Votes)", while a
                        // total of "1" gives "Vote". The total must parse as an integer.
                        text[i].setText(tableList.get(i).getPollAnswer() + "  " + tableList.get(i).getPercentagePollAnswerVote() + "%" + "   (" + tableList.get(i).getTotalPollAnswerVote()
                                + ((Integer.parseInt(tableList.get(i).getTotalPollAnswerVote()) > 1) ? " Votes)" : " Vote)"));
                        progress[i].setMax(100);
                        // The percentage is rounded to a whole number on a 0–100 scale, so "62.5"
                        // becomes 63.
                        progress[i].setProgress(Integer.parseInt(String.valueOf(Math.round(Float.parseFloat(tableList.get(i).getPercentagePollAnswerVote())))));
                        // The bar is disabled so that it only displays a value.
                        progress[i].setEnabled(false);
                        ll.addView(text[i]);
                        ll.addView(progress[i]);
                    }
                    llMain.addView(ll);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same lookup as in setHeaderData decides the path: a cached poll is rendered at once
        // and then refreshed, while a missing poll triggers a download of the full poll list.
        PollList obj = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (obj != null) {
            setHeaderData();
            loadPollAnswers();
        } else {
            loadAssignments();
        }
    }

    /**
     * Replaces the cached PollDetail rows for this user and poll with the server's list, then
     * re-renders. When offline, it only shows a snackbar and the screen keeps whatever was already
     * drawn.
     */
    private void loadPollAnswers() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollListAnswer(PollId, new Callback<List<PollDetail>>() {
                @Override
                public void success(List<PollDetail> pollDetails, Response response) {
                    // Deleting first makes sure answers the server no longer returns don't stay in
                    // the cache. The delete is limited to this user and poll.
                    new Delete().from(PollDetail.class).where(PollDetail_Table.UserId.eq(login.getUserId())).and(PollDetail_Table.PollId.eq(PollId)).query();

                    // Each row is saved on its own; a row that throws is logged and skipped, and
                    // the loop continues.
                    for (int i = 0; i < pollDetails.size(); i++) {
                        try {
                            PollDetail obj = new PollDetail();

                            obj.setPercentagePollAnswerVote(pollDetails.get(i).getPercentagePollAnswerVote());
                            obj.setPollId(PollId);
                            obj.setPollAnswer(pollDetails.get(i).getPollAnswer());
                            obj.setTotalPollAnswerVote(pollDetails.get(i).getTotalPollAnswerVote());
                            obj.setUserId(login.getUserId());
                            obj.setPollAnswerId(pollDetails.get(i).getPollAnswerId());
                            obj.setBatchId(login.getBatchId());

                            obj.save();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Rendering happens after saving because setHeaderData reads the answers from
                    // the database, not from this response.
                    setHeaderData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Downloads every poll for the logged-in user, caches the polls, then renders this poll or
     * reports that it is missing.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(login.getOrgGroupBatchId(), login.getUserId(), login.getUserSourceTypeId(), new Callback<List<PollList>>() {
                @Override
                public void success(List<PollList> circularList, Response response) {
                    // All cached polls for this user are deleted, not just this one, because the
                    // response replaces the whole list.
                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();

                    for (int i = 0; i < circularList.size(); i++) {
                        try {
                            PollList obj = new PollList();
                            obj.setIsOpen(circularList.get(i).getIsOpen());
                            obj.setPollCreatedDateTime(circularList.get(i).getPollCreatedDateTime());
                            obj.setPollId(circularList.get(i).getPollId());
                            obj.setPollRemark(circularList.get(i).getPollRemark());
                            obj.setPollResultUserId(circularList.get(i).getPollResultUserId());
                            obj.setPollTitle(circularList.get(i).getPollTitle());
                            obj.setUserId(login.getUserId());
                            // The login's batch id is stored so that the batch filter used in
                            // setHeaderData and onActivityCreated matches these rows.
                            obj.setBatchId(login.getBatchId());
                            obj.setTotalPollVote(circularList.get(i).getTotalPollVote());
                            obj.save();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // This lookup filters only by poll and user.
                    PollList obj = new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    if (obj != null) {
                        setHeaderData();
                        methods.isProgressHide();
                        loadPollAnswers();
                    } else {
                        methods.isProgressHide();
                        // If the poll is not in the downloaded list, a dialog that cannot be
                        // cancelled appears, and its OK button leaves the screen.
                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
                        alert.setCancelable(false);
                        alert.setMessage("No data available.")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        mActivity.onBackPressed();
                                    }
                                }).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields must be bound here, before onActivityCreated, which runs later and calls
        // setHeaderData on them.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Poll", 2);
        mActivity.drawerdisable(true);

    }
}
