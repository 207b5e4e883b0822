/*
 * Shows the details of one leave record that the caller hands over through setArguments before the
 * view is built. onCreateView binds the views, fills the texts from the record, shows time rows
 * only for certain leave periods, and colours the status. It then starts a web request for the
 * leave's attachments. A non-empty result fills the list through AttachmentEditAdapter, whose rows
 * show a view icon or a download icon depending on whether the file already exists in a per-user
 * local folder. Tapping a row calls openOrDownloadFile.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.os.Bundle;
import android.os.Environment;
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

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.LeaveAttachmentResponse;
import com.obtanor.woodridge.response.LeaveListResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyLeaveDetailFragment extends BaseFragment {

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
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.statusIcon)
    ImageView statusIcon;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;

    /**
     * Must be set through setArguments before onCreateView runs, because every text below is read
     * from it.
     */
    LeaveListResponse leaveBean;
    Login_Response_Table userBean;

    /**
     * Overloads the Fragment method by parameter type and only stores the reference; the Bundle
     * arguments are left untouched.
     */
    public void setArguments(LeaveListResponse leaveBean) {
        this.leaveBean = leaveBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_leave_detail, container, false);
        // Binding must come before the setText calls, since it assigns the view fields they use.
        ButterKnife.bind(this, view);
        // userBean supplies the org group id for the attachment request.
        userBean = Common_Methods.getLoginUser(mActivity);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());

        // With no remark, the text view keeps whatever text its layout sets.
        if (leaveBean.getLeaveRemark() != null) {
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
        }

        // Only period ids "2" and "3" show the from-time and to-time rows; any other id, such as
        // "1", hides both, although their text was already set above.
        if (leaveBean.getLeavePeriodId().equals("2")  || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // Status is matched ignoring case, so "Approved" and "APPROVED" both pick the approved
        // colour and icon; any other status keeps the layout's default colour and icon.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.r1));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.ed));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_approved));
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rejected));
        }

        // Started last, once all views exist; the list and its title are made visible only when a
        // non-empty result arrives.
        getAttachmentList();

        return view;
    }

    /**
     * Fetches the attachments of the current leave and shows them; with no connection it only
     * shows a snackbar, so no progress indicator is started.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            // Sends the org group id, the leave id turned into a string by joining it with "" (42
            // becomes "42"), and an empty third argument.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(
                    userBean.getOrgGroupId(),
                    "" + leaveBean.getLeaveId(),
                    "",
                    new Callback<List<LeaveAttachmentResponse>>() {
                        @Override
                        public void success(List<LeaveAttachmentResponse> leaveAttachmentResponseList, Response response) {
                            try {
                                // Hiding progress first makes the indicator go away even if the
                                // code below throws.
                                methods.isProgressHide();

                                // An empty list leaves the list and title at their layout
                                // visibility; a null list throws from size(), and the catch below
                                // only prints it.
                                if (leaveAttachmentResponseList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);
                                    AttachmentEditAdapter attachmentEditAdapter = new AttachmentEditAdapter(leaveAttachmentResponseList);
                                    rvAttachment.setAdapter(attachmentEditAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Progress is hidden before errorType reports the RetrofitError
                            // through the activity.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Shows one row per attachment record in the list it is given.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            // Keeps the same list reference, so delete also removes the record from the list that
            // the request callback passed in.
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        /**
         * Removes the record at position and redraws every row; later records move up by one, so
         * deleting 1 from three records leaves the old record 2 at index 1.
         */
        public void delete(int position) { //removes the row
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // Per-user local folder for leave files: external storage root, app name, user id,
            // then Leave; for user id 15 and file a.pdf, the check below looks at <root>/<app
            // name>/15/Leave/a.pdf.
            String directory_path = Environment.getExternalStorageDirectory() + File.separator
                    + getString(R.string.app_name) + File.separator
                    + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator
                    + "Leave";

            String fullPath = directory_path + "/" + leaveAttachmentResponseList.get(position).getFullFileName();

            File f = new File(fullPath);
            // An existing file gets the view icon and a missing one the download icon; only the
            // name is checked, not the size or content.
            if (f.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Card taps and icon taps do the same thing: they pass the server file path and the
            // Leave folder to openOrDownloadFile, then switch the icon to view at once, without
            // waiting for any result.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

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
            return leaveAttachmentResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor sets the row fields before onBindViewHolder reads
                // them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
