/*
 * Shows one queued class work and homework row, lists its attachments from the server and sends an
 * approve or reject decision for it. The row must arrive through setArguments before onViewCreated
 * binds its fields, and loginData is loaded there too, before either request reads org, group or
 * user ids from it. showStatus decides which buttons are visible from the row's Status text. After
 * a decision the server accepts, the new Status is written to the row and the screen pops back.
 */
package com.obtanor.woodridge.Fragments.homework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.CircularApproveRejectResponse;
import com.obtanor.woodridge.response.EmpClassAttachmentList;
import com.obtanor.woodridge.response.HomeworkQueueResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Detail of one class work / homework waiting in the queue, with its attachments, and approve
 * (550) or reject (551) as in the queue list. The row object is shared with the list, so its
 * Status is updated in place before going back.
 */
public class ClassworkQueueDetailFragment extends BaseFragment {

    /**
     * Found once in onCreateView; onViewCreated and the callbacks only write to them.
     */
    TextView tvOrgName, tvClassDivision, tvSubject, tvTeacherName, tvClassWorkDate, tvStatus, tvClassWork, tvHomework, tvAttachment;
    LinearLayout llAttachment;
    Button btnApprove, btnReject;

    /**
     * Dereferenced without a null check in onViewCreated, showStatus and both requests, so the
     * first bind fails if no row was set.
     */
    HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList queueItem;
    /**
     * Loaded in onViewCreated before getAttachmentList runs, because both requests read org, group
     * or user ids from it.
     */
    Login_Response_Table loginData;

    /**
     * Must be called before the view is created; the screen shows this row.
     */
    public void setArguments(HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList queueItem) {
        this.queueItem = queueItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and finds views; filling them waits for onViewCreated, where the activity
        // and login data are available.
        View view = inflater.inflate(R.layout.fragment_classwork_queue_detail, container, false);
        tvOrgName = (TextView) view.findViewById(R.id.tvOrgName);
        tvClassDivision = (TextView) view.findViewById(R.id.tvClassDivision);
        tvSubject = (TextView) view.findViewById(R.id.tvSubject);
        tvTeacherName = (TextView) view.findViewById(R.id.tvTeacherName);
        tvClassWorkDate = (TextView) view.findViewById(R.id.tvClassWorkDate);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        tvClassWork = (TextView) view.findViewById(R.id.tvClassWork);
        tvHomework = (TextView) view.findViewById(R.id.tvHomework);
        tvAttachment = (TextView) view.findViewById(R.id.tvAttachment);
        llAttachment = (LinearLayout) view.findViewById(R.id.llAttachment);
        btnApprove = (Button) view.findViewById(R.id.btnApprove);
        btnReject = (Button) view.findViewById(R.id.btnReject);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
        loginData = Common_Methods.getLoginUser(mActivity);
        tvOrgName.setText(queueItem.OrgName);
        // A missing class or division name becomes empty text instead of the word null. For
        // example, ClassName "5" with no DivisionName shows "5 " with a trailing space.
        tvClassDivision.setText((queueItem.ClassName == null ? "" : queueItem.ClassName) + " " + (queueItem.DivisionName == null ? "" : queueItem.DivisionName));
        tvSubject.setText(queueItem.SubjectName);
        tvTeacherName.setText(queueItem.TeacherName);
        // Only the date is null-checked, because it is passed through convertDateFormat4; the
        // other fields go straight to setText.
        tvClassWorkDate.setText(queueItem.ClassWorkDate == null ? "" : methods.convertDateFormat4(queueItem.ClassWorkDate));
        tvClassWork.setText(queueItem.Classwork);
        tvHomework.setText(queueItem.Homework);
        // Runs after the texts so the buttons match the Status the row arrived with.
        showStatus();
        btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 550 is the approve code; setApproveAndRejectStatus maps it back to the Status
                // text Approve.
                setApproveAndRejectStatus("550");
            }
        });
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 551 is the reject code; any code other than 550 is logged and stored as Reject.
                setApproveAndRejectStatus("551");
            }
        });
        // Fetched on every view creation.
        getAttachmentList();
    }

    void setTitle() {
        mActivity.setTitle("Homework Queue Detail", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment keeps its view and does not run onViewCreated again, so the title and
        // drawer state are set here each time it is shown.
        if (!hidden)
            setTitle();
    }

    /**
     * As in the queue list: pending offers both actions, approved only reject, anything else only
     * approve.
     */
    void showStatus() {
        // A null Status counts as empty, which falls into the approve-only case: Approve stays
        // visible and Reject is gone.
        String status = queueItem.Status == null ? "" : queueItem.Status;
        tvStatus.setText(status);
        // Worked cases, ignoring case: Pending shows both buttons, Approve shows only Reject, and
        // Reject or empty shows only Approve.
        btnApprove.setVisibility(status.equalsIgnoreCase("Approve") ? View.GONE : View.VISIBLE);
        btnReject.setVisibility(status.equalsIgnoreCase("Pending") || status.equalsIgnoreCase("Approve") ? View.VISIBLE : View.GONE);
    }

    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The third argument is empty here, where CreateHomeWork sends its UniqueText; the
            // row's ClassWorkId selects the attachments.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpClassWorkAttachmentList(queueItem.ClassWorkId, loginData.getOrgId(), "", loginData.getOrgGroupId(), new Callback<List<EmpClassAttachmentList>>() {
                @Override
                public void success(List<EmpClassAttachmentList> list, Response response) {
                    methods.isProgressHide();
                    // Old rows are removed before new ones are added, so a repeated fetch does not
                    // duplicate them.
                    llAttachment.removeAllViews();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Final so each row's click listener keeps its own attachment.
                            final EmpClassAttachmentList attachment = list.get(i);
                            // Inflated with attachToRoot false and then added explicitly, so each
                            // row is added to llAttachment only once.
                            TextView tvFile = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.row_classwork_queue_attachment, llAttachment, false);
                            tvFile.setText(attachment.getFullFileName());
                            tvFile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openOrDownloadFile(attachment.getFilePath(), "Homework");
                                }
                            });
                            llAttachment.addView(tvFile);
                        }
                    }
                    // The attachment heading shows only when at least one row was added, so a null
                    // or empty list hides it.
                    tvAttachment.setVisibility(llAttachment.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The spinner is hidden on failure as well as on success; errorType handles
                    // the error.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void setApproveAndRejectStatus(final String status) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the row's ClassWorkId, the chosen code and the current user's id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().setClassWorkHomeWorkApprovedRejected(queueItem.ClassWorkId, status, loginData.getUserId(), new Callback<CircularApproveRejectResponse>() {
                @Override
                public void success(CircularApproveRejectResponse circularApproveRejectResponse, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 counts as done. Any other code leaves the row and buttons
                    // unchanged and shows the server's message.
                    if (circularApproveRejectResponse.statusCode == 1) {
                        boolean approved = status.equals("550");
                        // The activity log gets Approved or Rejected under code 30664.
                        setActivityLog(approved ? "Approved" : "Rejected", "30664");
                        // These two strings are exactly the ones showStatus compares against.
                        queueItem.Status = approved ? "Approve" : "Reject";
                        showStatus();
                        // Leaves only after the Status is written and the buttons are refreshed.
                        mActivity.onBackPressed();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularApproveRejectResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    methods.isProgressHide();
                    mActivity.errorType(retrofitError);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
