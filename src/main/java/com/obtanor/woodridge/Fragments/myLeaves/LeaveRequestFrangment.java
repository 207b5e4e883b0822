/*
 * Runs the student leave form and lends its form to CreateMyLeaveFragment, which overrides
 * uploadPath, isValidData, submitLeave and deleteAttachment. initView binds the views, creates
 * uniqueText for this screen and chooses the adapter by leaveId. onClick routes the calendar
 * fields, the attachment card and Submit; Submit sends only after isValidData passes and a
 * connection exists. A picked photo or document comes back through onActivityResult and goes to
 * UploadFileAsync, which adds the file's name to attachmentList once the server keeps it. A
 * confirmed remove in a row calls deleteAttachment, which calls removeAttachment when the server
 * agrees. attachmentList is the adapters' data and is changed on the UI thread only.
 */
package com.obtanor.woodridge.Fragments.myLeaves;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AddStudentLeaveRequestListResponse;
import com.obtanor.woodridge.response.DeleteStudentLeaveAttachmentResponse;
import com.obtanor.woodridge.response.Login_Response_Table;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A student's (or parent's) leave request: from and to dates, the reason and attachments. Each
 * picked file is uploaded at once under this request's UniqueText and can be removed again; the
 * request itself is sent with StudentLeaveRequestAdd. CreateMyLeaveFragment, the employee's leave,
 * builds on the same form.
 */
public class LeaveRequestFrangment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the document picker; the photo picker's result arrives with request code 1
     * instead.
     */
    static final int PICKFILE_RESULT_CODE = 50;

    @BindView(R.id.txtLeaveRequest)
    EditText txtLeaveRequest;
    @BindView(R.id.etFromDate)
    AppCompatEditText txtFromDate;
    @BindView(R.id.etToDate)
    AppCompatEditText txtToDate;
    @BindView(R.id.imgCal1)
    ImageView imgCal1;
    @BindView(R.id.imgCal2)
    ImageView imgCal2;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    Login_Response_Table userBean;
    /**
     * uniqueText is set in initView. leaveId "0" means a new leave; it decides the adapter and is
     * sent with uploads and deletes.
     */
    String uniqueText, leaveId = "0";
    /**
     * The student endpoint is the default; CreateMyLeaveFragment's constructor replaces it.
     */
    String uploadPath = "/api/student/uploadleaveattachment";
    /**
     * Names of the attachments; savedFilePaths holds the server path of those saved with an edited
     * leave.
     */
    List<String> attachmentList = new ArrayList<>();
    /**
     * Keyed by attachment name; files uploaded on this screen get no entry, so tapping them opens
     * nothing.
     */
    Map<String, String> savedFilePaths = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses inflate their own layout and pass it to initView with their own title.
        return initView(inflater.inflate(R.layout.fragment_leave_request, container, false), "Leave Request");
    }

    View initView(View view, String title) {
        // Must come first: every @BindView field is null until binding.
        ButterKnife.bind(this, view);
        setTitle(title);
        userBean = Common_Methods.getLoginUser(mActivity);
        // A new value each time the view is created; uploads and the final submit must carry the
        // same one, so a recreated view starts a new set.
        uniqueText = UUID.randomUUID().toString();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Chosen once, so leaveId must already be set; the edit adapter differs only by opening
        // saved files on tap.
        rvAttachment.setAdapter("0".equals(leaveId) ? new AttachmentAdapter() : new AttachmentEditAdapter());
        for (View v : new View[]{imgCal1, imgCal2, txtFromDate, txtToDate, cvAttachment, btnSubmit}) {
            v.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == imgCal1 || v == txtFromDate) {
            openDatePicker(txtFromDate);
        } else if (v == imgCal2 || v == txtToDate) {
            openDatePicker(txtToDate);
        } else if (v == cvAttachment) {
            selectAttachmentOption();
        } else if (v == btnSubmit && isValidData()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) submitLeave();
            else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    boolean isValidData() {
        if (txtFromDate.getText().length() == 0 || txtToDate.getText().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please select the from and to dates");
        } else if (!isValidFromAndToDates(txtFromDate.getText().toString(), txtToDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "To date must not be before from date");
        } else if (txtLeaveRequest.getText().toString().trim().length() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the reason for leave");
        } else {
            return true;
        }
        return false;
    }

    /**
     * The date of a dd/MM/yyyy field as the server takes it, or "" when none is picked yet.
     */
    String serverDate(AppCompatEditText etDate) {
        // Checking for an empty field first keeps "" from being passed to convertDateFormat.
        return etDate.getText().length() == 0 ? "" : methods.convertDateFormat(etDate.getText().toString());
    }

    void submitLeave() {
        methods.isProgressShow(mActivity);
        // Dates are converted for the server and the reason is trimmed; uniqueText ties the
        // already uploaded files to this request.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addStudentLeaveRequest(userBean.getAcademicId(),
                userBean.getUserId(), serverDate(txtFromDate), txtLeaveRequest.getText().toString().trim(), serverDate(txtToDate),
                userBean.getOrgGroupId(), uniqueText, "YOUR_TOKEN_KEY", new Callback<AddStudentLeaveRequestListResponse>() {
                    @Override
                    public void success(AddStudentLeaveRequestListResponse addResponse, Response response) {
                        methods.isProgressHide();
                        // Student responses use a numeric StatusCode, where the employee responses
                        // compare a string statusId.
                        if (addResponse.StatusCode == 1) {
                            setActivityLog("Create", "20983");
                            Toast.makeText(mActivity, addResponse.Message, Toast.LENGTH_SHORT).show();
                            mActivity.onBackPressed();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, addResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void selectAttachmentOption() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Add Attachments")
                .setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectImageFromGallery();
                    }
                })
                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picker runs on the activity with request code 50, and
                        // onActivityResult reads the chosen path from "result_file_path".
                        new MaterialFilePicker().withActivity(mActivity).withRequestCode(PICKFILE_RESULT_CODE)
                                .withFilterDirectories(false).withHiddenFiles(false).start();
                    }
                })
                .setNeutralButton("Cancel", null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here and nothing is uploaded.
        if (resultCode != mActivity.RESULT_OK) return;
        String path = null;
        // For the photo picker, getImageLoadedToImageView turns the result into a file path.
        if (requestCode == 1) path = getImageLoadedToImageView(requestCode, resultCode, data);
        else if (requestCode == PICKFILE_RESULT_CODE) path = data.getStringExtra("result_file_path");
        // A null or empty path, as for any other request code, skips the upload.
        if (path != null && path.length() > 0) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) new UploadFileAsync().execute(path);
            else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void deleteAttachment(final int position) {
        methods.isProgressShow(mActivity);
        // The student delete also sends both dates, empty when they are not yet picked.
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteStudentAttachemnt(attachmentList.get(position),
                serverDate(txtFromDate), leaveId, serverDate(txtToDate), userBean.getOrgGroupId(), uniqueText,
                new Callback<DeleteStudentLeaveAttachmentResponse>() {
                    @Override
                    public void success(DeleteStudentLeaveAttachmentResponse deleteResponse, Response response) {
                        methods.isProgressHide();
                        if ("1".equals(deleteResponse.StatusId)) removeAttachment(position);
                        else methods.showSnackbar(mActivity.rl_main, deleteResponse.StatusText);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void removeAttachment(int position) {
        // notifyDataSetChanged rebinds every row, so the positions captured by the row listeners
        // stay in step with the shortened list.
        attachmentList.remove(position);
        rvAttachment.getAdapter().notifyDataSetChanged();
    }

    /**
     * Uploads one file as multipart/form-data to uploadPath on the school's host, with the ids that
     * tie it to this leave (LeaveId "0" until the leave is saved); the server answers StatusCode 1
     * when it kept the file.
     */
    class UploadFileAsync extends AsyncTask<String, Void, String> {
        /**
         * Set in doInBackground and read in onPostExecute to name the new row.
         */
        String fileName;

        @Override
        protected void onPreExecute() {
            methods.isProgressShow(mActivity);
        }

        @Override
        protected String doInBackground(String... paths) {
            try {
                File file = new File(paths[0]);
                fileName = file.getName();
                String[][] fields = {{"OrgGroupId", userBean.getOrgGroupId()}, {"UserId", userBean.getUserId()},
                        {"LeaveId", leaveId}, {"UniqueText", uniqueText}};
                JSONObject result = uploadFile(uploadPath, fields, file);
                // "1" marks success; otherwise the server's Message comes back, which is shown as
                // a toast.
                return result.optLong("StatusCode") == 1 ? "1" : result.optString("Message");
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, such as an unreadable file or a network error, returns its message
                // for the toast.
                return e.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if ("1".equals(result)) {
                // Only a file the server kept is listed, under its file name without the path.
                attachmentList.add(fileName);
                rvAttachment.getAdapter().notifyDataSetChanged();
            } else {
                Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One row per attachment, with a button that removes it (after confirmation) on the server.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The row's position is captured at bind time; removeAttachment rebinds all rows after
            // a delete.
            holder.actvAttachmentName.setText(attachmentList.get(position));
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mActivity)
                            .setTitle(R.string.alert_deleteAttachmentTitle)
                            .setMessage(R.string.alert_deleteAttachmentMsg)
                            .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Called on the fragment, so CreateMyLeaveFragment's override
                                    // sends the employee delete.
                                    deleteAttachment(position);
                                }
                            })
                            .setNegativeButton(R.string.alert_btn_abort, null)
                            .show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count always follows attachmentList.
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The rows when a saved leave is edited: as AttachmentAdapter, and tapping an attachment that
     * was saved with the leave opens (or downloads) it.
     */
    class AttachmentEditAdapter extends AttachmentAdapter {

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The base bind sets the name and the remove button; only the card tap is added here.
            super.onBindViewHolder(holder, position);
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Names uploaded on this screen have no saved path, so tapping them does
                    // nothing.
                    String path = savedFilePaths.get(attachmentList.get(position));
                    if (path != null) openOrDownloadFile(path, "Leave");
                }
            });
        }
    }
}
