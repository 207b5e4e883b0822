/*
 * Shows one student leave request: its from and to dates, its reason, and a list of the files
 * attached to it. The caller supplies the request through the setArguments overload. onCreateView
 * then binds the views, fills in the text and calls getAttachmentList. That method fetches the
 * attachments from the web API and, when any come back, installs an AttachmentEditAdapter. Each
 * row of the adapter shows the file's name and size, with an icon that depends on whether a local
 * copy already exists.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.GetStudentLeaveRequestList;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.UploadAttachmentResponse;

import java.io.File;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentLeaveDetailFragment extends BaseFragment {

    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    Methods methods;
    GetStudentLeaveRequestList.StudentLeaveRequestList leaveBean;
    Login_Response_Table userBean;
    MainActivity mActivity;
    private String uniqueText = "";

    /**
     * Overloads the Bundle-based setArguments with a plain field store. It must be called before
     * onCreateView, because a null leaveBean makes onCreateView return the bare layout with no
     * dates, reason or attachments.
     */
    public void setArguments(GetStudentLeaveRequestList.StudentLeaveRequestList leaveBean) {
        this.leaveBean = leaveBean;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_leave_detail, container, false);
        // The bind must come before any use of the annotated fields below.
        ButterKnife.bind(this, view);
        uniqueText = UUID.randomUUID().toString();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity,mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        if (leaveBean == null) {
            return view;
        }
        actvFromDate.setText(leaveBean.LeaveFromDate);
        actvToDate.setText(leaveBean.LeaveToDate);
        actvLeaveReason.setText(leaveBean.LeaveReason);
        getAttachmentList();
        return view;
    }


    /**
     * Needs leaveBean, userBean, methods and mActivity to be set, which onCreateView does before
     * calling it. Both dates pass through methods.convertDateFormat. The request also carries the
     * user's academic and org group ids and an empty string. Retrofit delivers success and failure
     * on the main thread, so both callbacks can touch views directly.
     */
    void getAttachmentList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentLeaveAttachmentList(methods.convertDateFormat(leaveBean.LeaveFromDate)
                    ,userBean.getAcademicId(),methods.convertDateFormat(leaveBean.LeaveToDate),userBean.getOrgGroupId(),""
                    , new Callback<List<UploadAttachmentResponse>>() {
                        @Override
                        public void success(List<UploadAttachmentResponse> LeaveAttachmentResponseList, Response response) {
                            try {
                                methods.isProgressHide();
                                // Only a non-empty result shows the list and its title and
                                // attaches a new adapter. An empty list leaves their visibility as
                                // it was. A null list throws at size() and lands in the catch
                                // after the progress is already hidden.
                                if (LeaveAttachmentResponseList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);
                                    AttachmentEditAdapter adapter = new AttachmentEditAdapter(LeaveAttachmentResponseList);
                                    rvAttachment.setAdapter(adapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The progress indicator is hidden first, then the activity reports
                            // the RetrofitError.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // With no connection, no request is sent and no progress is shown. The message goes to
            // the activity's rl_main view.
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

    }

    /**
     * Holds the caller's list by reference, so delete removes items from that same list.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<UploadAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<UploadAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        /**
         * notifyDataSetChanged rebinds every row, which also refreshes the position each click
         * listener captured. List.remove throws IndexOutOfBoundsException for a position outside 0
         * to size minus one.
         */
        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).FullFileName);
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).FileSize);

            // The local path is external storage, then the app name, the logged-in user id, Leave
            // and FileName. For user id 42 and FileName a.pdf, it ends in /42/Leave/a.pdf. The row
            // shows the view icon if that file exists, and the download icon otherwise.
            String folderPath = Environment.getExternalStorageDirectory()
                    + File.separator + getString(R.string.app_name)
                    + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + "Leave";

            String filePath = folderPath + "/" + leaveAttachmentResponseList.get(position).FileName;

            if (new File(filePath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Taps on the card and on the icon do the same thing. Each passes the item's FilePath,
            // not its FileName, with the folder name Leave to openOrDownloadFile, then switches
            // the icon to the view state. Both use the position captured at bind time.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).FilePath,"Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).FilePath,"Leave");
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


            /**
             * ButterKnife.bind runs the matching ViewHolder_ViewBinding constructor, so all five
             * fields are set before onBindViewHolder uses them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
