/*
 * Shows one leave request passed in through the arguments Bundle, lets the user approve or reject
 * it, lists its attachments, and on request loads that employee's leave history. onCreate reads
 * the bean and employee code from the arguments. onCreateView loads the logged-in user, fills the
 * fields, and sets colours and button visibility from the current status; it then starts the
 * attachment request. The history request runs only when the history button is tapped. The approve
 * and abort buttons first check permissionBean, then send one approve/reject request; on success
 * that request changes both leaveBean and the visible fields. Every network call shows the shared
 * progress indicator and hides it again in both its success and failure callbacks.
 */
package com.obtanor.woodridge.Fragments.leaveListing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.ApproveRejectedRequestResponse;
import com.obtanor.woodridge.response.LeaveAttachmentResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment extends BaseFragment {

    @BindView(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @BindView(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;
    @BindView(R.id.acetLeaveRemark)
    AppCompatEditText acetLeaveRemark;
    @BindView(R.id.rv_leave_history)
    RecyclerView rv_leave_history;
    @BindView(R.id.leave_historyNoData)
    AppCompatTextView leave_historyNoData;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.ll_leave_list)
    LinearLayout ll_leave_list;
    @BindView(R.id.actvApproveCount)
    AppCompatTextView actvApproveCount;
    @BindView(R.id.actvActionBy)
    AppCompatTextView actvActionBy;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;
    @BindView(R.id.acbApproved)
    AppCompatButton acbApproved;
    @BindView(R.id.acbAbort)
    AppCompatButton acbAbort;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    @BindView(R.id.acbHistory)
    AppCompatButton acbHistory;
    @BindView(R.id.llApprovedCount)
    LinearLayout llApprovedCount;
    @BindView(R.id.cvLeaveRemark)
    LinearLayout cvLeaveRemark;
    @BindView(R.id.llLeaveRemark)
    LinearLayout llLeaveRemark;

    /**
     * Logged-in user; it is loaded in onCreateView, so all three network calls here depend on the
     * view having been created first.
     */
    Login_Response_Table userBean;
    /**
     * The leave being shown; setApprovedOrRejected changes its status, status id and remark in
     * place after a successful request.
     */
    LeaveListResponse leaveBean;

    /**
     * Sent as the action code in leaveApprovedReject; on success, the code passed in is compared
     * with this value to pick the approved or the rejected UI.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;
    /**
     * Replaced in onCreate; if the arguments lack the key, Bundle.getString yields null rather
     * than this empty default.
     */
    String employeeCode = "";

    /**
     * The system recreates fragments through this no-argument constructor, so all input has to
     * come through the arguments Bundle.
     */
    public LeaveListingDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the bean and the employee code in the arguments Bundle, so they are there again when
     * the system recreates the fragment. Until then the Bundle holds the bean by reference, so
     * status and remark changes made after approve or reject are visible to whoever passed it in.
     */
    public void setArguments(LeaveListResponse leaveBean, String employeeCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("leaveBean", leaveBean);
        bundle.putString("employeeCode", employeeCode);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setArguments must have been called before the fragment is created, or getArguments() is
        // null here.
        leaveBean = getArguments().getParcelable("leaveBean");
        employeeCode = getArguments().getString("employeeCode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before any @BindView field is touched; every field access below
        // relies on it.
        final View view = inflater.inflate(R.layout.fragment_leave_list_detail_new, container, false);
        ButterKnife.bind(this, view);

        // Loaded here rather than in onCreate, so a recreated view reads the current stored login.
        userBean = Common_Methods.getLoginUser(mActivity);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // User id and the fixed id must be numeric strings, or Long.parseLong throws while the
        // view is being built; the same fixed id is later passed to setActivityLog.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20538"));

        actvEmployeeCode.setText(leaveBean.getEmployeeCode());
        actvEmployeeName.setText(leaveBean.getEmployeeName());
        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());
        actvActionBy.setText(leaveBean.getActionByEmployee());

        // Leave periods "2" and "3" carry a from/to time
        if (leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // Status is matched without regard to case, so "APPROVED" takes the second branch. Pending
        // shows the editable remark card and hides the read-only remark. Approved hides approve
        // and shows abort, and rejected does the reverse, so a decided leave can only be switched
        // to the other outcome. Any other status keeps the inflated colours and visibility.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.r1));
            cvLeaveRemark.setVisibility(View.VISIBLE);
            llLeaveRemark.setVisibility(View.GONE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.ed));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            acbApproved.setVisibility(View.GONE);
            acbAbort.setVisibility(View.VISIBLE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            acbApproved.setVisibility(View.VISIBLE);
            acbAbort.setVisibility(View.GONE);
        }

        // Runs on every view creation, so recreating the view fetches the attachments again.
        getAttachmentList();

        // Layout manager is set before any adapter is attached by the history callback.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_leave_history.setLayoutManager(layoutManager);

        // History is fetched only on tap; each tap sends a new request and replaces the adapter.
        acbHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyHistoryList();
            }
        });
        return view;
    }

    /**
     * Queries the leave listing with zeros and empty strings for most filters, narrowed by the
     * user id, org group batch id and employeeCode. The try block covers only the synchronous part
     * (parsing and sending); exceptions thrown inside the callbacks happen later on another call
     * stack and are not caught here.
     */
    void getMyHistoryList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(
                        0, 0, 0, Long.parseLong(userBean.getUserId()), 0, "",
                        "", Long.parseLong(userBean.getOrgGroupBatchId()), employeeCode, "", 0, 0,
                        new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(final List<LeaveListResponse> historyResponses, final Response response) {

                                // A non-200 status and an empty list both end in the same no-data
                                // state, with the count row hidden.
                                if (response.getStatus() == 200) {

                                    if (historyResponses.size() > 0) {
                                        rv_leave_history.setVisibility(View.VISIBLE);
                                        leave_historyNoData.setVisibility(View.GONE);
                                        llApprovedCount.setVisibility(View.VISIBLE);
                                        MyHistoryListAdapter adapter = new MyHistoryListAdapter(historyResponses);
                                        rv_leave_history.setAdapter(adapter);

                                        // Counts approved entries case-insensitively; statuses
                                        // Approved, pending and approved give n = 2.
                                        int n = 0;
                                        for (int i = 0; i < historyResponses.size(); i++) {
                                            if (historyResponses.get(i).getStatus().equalsIgnoreCase("approved")) {
                                                n++;
                                            }
                                        }
                                        actvApproveCount.setText(String.valueOf(n));
                                    } else {
                                        llApprovedCount.setVisibility(View.GONE);
                                        rv_leave_history.setVisibility(View.GONE);
                                        leave_historyNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llApprovedCount.setVisibility(View.GONE);
                                    rv_leave_history.setVisibility(View.GONE);
                                    leave_historyNoData.setVisibility(View.VISIBLE);
                                }

                                // Hidden only after the views are updated, on every success path.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Failures skip all view changes, so a previous history list stays
                                // visible.
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acbApproved)
    public void onApprovedClicked(View view) {
        // Approval needs a loaded permission object whose create flag is exactly 1; anything else
        // opens the permission dialog and sends nothing.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            setApprovedOrRejected(STATUS_APPROVED);
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.acbAbort)
    public void onAbortClicked(View view) {
        // Rejection uses the same create-flag check as approval, not a separate flag.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            setApprovedOrRejected(STATUS_REJECTED);
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Builds the request from the user and the bean. From and to dates go through
     * convertDateFormat. Leave id, type id and org id are parsed as longs, and the number of leave
     * days as a double, so "1.5" is sent as 1.5. The employee id is turned into text by
     * concatenation and then parsed, which works whether the getter returns a number or a string.
     * The remark is trimmed. All parsing happens before the request is sent.
     */
    void setApprovedOrRejected(final long approvedOrRejectedCode) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(Long.parseLong(userBean.getBatchId()),
                    methods.convertDateFormat(leaveBean.getFromDate()), Long.parseLong(leaveBean.getLeaveId()),
                    acetLeaveRemark.getText().toString().trim(), leaveBean.getLeaveType(),
                    Long.parseLong(leaveBean.getLeaveTypeId()), Double.parseDouble(leaveBean.getNoOfLeave()), Long.parseLong(userBean.getOrgId()),
                    approvedOrRejectedCode, methods.convertDateFormat(leaveBean.getToDate()), Long.parseLong("" + leaveBean.getEmployeeId()),
                    Long.parseLong(userBean.getUserSourceId()), new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse approveRejectedRequestResponse, Response response) {
                            // A 200 response with statusId "1" means the server accepted the
                            // action. Any other statusId leaves the bean unchanged, though the
                            // dialog below still shows the server's status text.
                            if (response.getStatus() == 200) {
                                if (approveRejectedRequestResponse.getStatusId().equals("1")) {
                                    // Only STATUS_APPROVED takes the approved branch; every other
                                    // code passed in is treated as a rejection.
                                    if (approvedOrRejectedCode == STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", "20538");
                                        // Stored as the decimal text of the code, so 550 becomes
                                        // "550".
                                        leaveBean.setStatusId("" + approvedOrRejectedCode);

                                        actvStatus.setTextColor(getResources().getColor(R.color.ed));
                                        acbApproved.setVisibility(View.GONE);
                                        acbAbort.setVisibility(View.VISIBLE);
                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", "20538");
                                        leaveBean.setStatusId("" + approvedOrRejectedCode);

                                        actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                                        acbApproved.setVisibility(View.VISIBLE);
                                        acbAbort.setVisibility(View.GONE);
                                    }

                                    leaveBean.setLeaveRemark(acetLeaveRemark.getText().toString());

                                    // The read-only remark label now matches the new decision,
                                    // even if it was hidden for a pending leave.
                                    actvLeaveRemark.setText(leaveBean.getLeaveRemark());
                                    acetLeaveRemark.setText("");
                                    actvStatus.setText(leaveBean.getStatus());
                                }

                                // Shown for every 200 response, accepted or not, so the user
                                // always sees the server's status text.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(approveRejectedRequestResponse.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).show();
                            } else {
                                // A non-200 response still parses a body here; its status text is
                                // shown in a snackbar instead of a dialog.
                                methods.showSnackbar(mActivity.rl_main, approveRejectedRequestResponse.getStatusText());
                            }
                            // Progress is hidden after either branch, once the dialog or snackbar
                            // is up.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides progress first, then reports through the activity's error
                            // handler and also shows the raw error message.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests the attachments for this leave by org group id and leave id, the id being turned
     * into text by concatenation.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(userBean.getOrgGroupId(), "" + leaveBean.getLeaveId(),
                    "", new Callback<List<LeaveAttachmentResponse>>() {
                        @Override
                        public void success(List<LeaveAttachmentResponse> responseList, Response response) {
                            try {
                                // Hidden inside the try block before the list is read, so the
                                // indicator clears even if building the adapter throws.
                                methods.isProgressHide();
                                // An empty list leaves the attachment list and its title in their
                                // inflated visibility; they are made visible only when there is at
                                // least one attachment.
                                if (responseList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);
                                    AttachmentEditAdapter adapter = new AttachmentEditAdapter(responseList);
                                    rvAttachment.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
    }

    //History
    public class MyHistoryListAdapter extends RecyclerView.Adapter<MyHistoryListAdapter.ViewHolder> {
        List<LeaveListResponse> historyResponseList;

        public MyHistoryListAdapter(List<LeaveListResponse> historyResponseList) {
            this.historyResponseList = historyResponseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout params but not attached, as RecyclerView
            // requires.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.histFromDate.setText(historyResponseList.get(position).getFromDate());
            holder.histToDate.setText(historyResponseList.get(position).getToDate());
            holder.histReportDate.setText(historyResponseList.get(position).getReportDate());
            holder.histNoOfLeave.setText(historyResponseList.get(position).getNoOfLeave());
            holder.histLeaveType.setText(historyResponseList.get(position).getLeaveType());
            holder.histStatus.setText(historyResponseList.get(position).getStatus());

            // Uses the same three case-insensitive statuses as the detail view; each sets the text
            // colour, the row background and the status icon together.
            if (historyResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.rl_leave_history.setBackgroundColor(getResources().getColor(R.color.r1));
                holder.histStatusId.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
            } else if (historyResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.rl_leave_history.setBackgroundColor(getResources().getColor(R.color.ed));
                holder.histStatusId.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
            } else if (historyResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.rl_leave_history.setBackgroundColor(getResources().getColor(R.color.color_red400));
                holder.histStatusId.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the list given to the constructor.
            return historyResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.histFromDate)
            AppCompatTextView histFromDate;
            @BindView(R.id.histLeaveType)
            AppCompatTextView histLeaveType;
            @BindView(R.id.histReportDate)
            AppCompatTextView histReportDate;
            @BindView(R.id.histStatus)
            AppCompatTextView histStatus;
            @BindView(R.id.histToDate)
            AppCompatTextView histToDate;
            @BindView(R.id.histNoOfLeave)
            AppCompatTextView histNoOfLeave;
            @BindView(R.id.ll_leave_history)
            LinearLayout ll_leave_history;
            @BindView(R.id.rl_leave_history)
            RelativeLayout rl_leave_history;
            @BindView(R.id.histStatusId)
            ImageView histStatusId;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds this row's views; each holder keeps its own bindings for reuse.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists attachments and, for each row, chooses between a view icon and a download icon by
     * checking for a local copy.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        /**
         * Removes the entry at the given position and redraws the whole list, not just the removed
         * row.
         */
        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public AttachmentEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AttachmentEditAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentEditAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // Local copies are expected under external storage, then the app name, then the user
            // id, then "Leave". For a user id of 7 and a file named a.pdf, the checked path ends
            // in <app name>/7/Leave/a.pdf.
            String filePath = Environment.getExternalStorageDirectory() + File.separator
                    + getString(R.string.app_name) + File.separator
                    + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave";
            String imageLocation = filePath + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            File check = new File(imageLocation);
            // The file's existence is checked on every bind, so an icon recycled from another row
            // is replaced each time.
            if (check.exists())
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            else
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);

            // Passes the server-side file path with the "Leave" folder name. The icon switches to
            // view right away, without waiting for any download to finish.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            // The icon button does exactly what the card click does, so tapping either one has the
            // same effect.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Count follows the server list passed in, less any entries removed by delete.
            return leaveAttachmentResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            /**
             * Binds the card, size and name labels, and the download/view button for this row.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
