/*
 * Shows one assignment's details from a search-list entry passed in through setArguments. It then
 * fetches that assignment's attachment list from the web API and lists the files in a
 * RecyclerView. setArguments must be called before the view is created, because onCreateView reads
 * the entry straight away. Tapping a row either opens a file already saved in a per-user,
 * per-assignment folder on external storage, or starts a BackTask that streams the file there
 * while updating a progress notification. The API callback, the adapter and its click handlers all
 * share attachmentList.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentQueueResponse;
import com.obtanor.woodridge.response.EmpAsgAttachmentList;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentQueueDetailFragment extends BaseFragment {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;

    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;

    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;

    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;

    @BindView(R.id.actvCreatedBy)
    AppCompatTextView actvCreatedBy;

    @BindView(R.id.tvEndDateTime)
    AppCompatTextView tvEndDateTime;

    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * Set only by setArguments. onCreateView, the API call and both adapter paths read it, so it
     * must be set before the view is built.
     */
    AssignmentQueueResponse.AssignmentQueueSearchList assignmentQueueSearchList;
    private Login_Response_Table loginResponse;
    /**
     * Filled by the attachment API callback. The adapter reads it by position, so entries are
     * appended here before loadAttachment creates the adapter.
     */
    List<EmpAsgAttachmentList> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;

    /**
     * Takes the entry object directly rather than a Bundle. It must be called before onCreateView
     * runs.
     */
    public void setArguments(AssignmentQueueResponse.AssignmentQueueSearchList assignmentQueueSearchList) {
        this.assignmentQueueSearchList = assignmentQueueSearchList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_detail__new, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment Detail", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);
        // Read before the API call below, because getEmployeeAttachmentList passes the login
        // user's org id.
        loginResponse = Common_Methods.getLoginUser(mActivity);
        actvTitle.setText(assignmentQueueSearchList.Title);
        actvRemarks.setText(assignmentQueueSearchList.Remark);
        actvSubject.setText(assignmentQueueSearchList.SubjectName);
        actvCreatedBy.setText(assignmentQueueSearchList.CreatedUserName);
        tvEndDateTime.setText(assignmentQueueSearchList.EndDate);
        tvDateTime.setText(assignmentQueueSearchList.StartDate);
        // With no connection no request is made and loadAttachment is never called, so no adapter
        // is set and the two attachment views keep their layout visibility.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();

            }
        });

        return view;
    }

    /**
     * Shows the attachment header and list only when at least one attachment arrived, otherwise
     * hides both. Each call creates a fresh adapter that reads attachmentList directly.
     */
    void loadAttachment() {
        if (attachmentList.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    void getEmployeeAttachmentList() {
        try {

            methods.isProgressShow(getActivity());
            // The assignment id fills both the first and third parameters, with the org id between
            // them. Results arrive through the callback, not as a return value.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentList(assignmentQueueSearchList.AssignmentId,
                    loginResponse.getOrgId(), assignmentQueueSearchList.AssignmentId, new Callback<List<EmpAsgAttachmentList>>() {
                        @Override
                        public void success(List<EmpAsgAttachmentList> attachmentListR, Response response) {
                            try {
                                // An empty reply still reaches loadAttachment, which then hides
                                // the section. Exceptions from either step are only logged, and
                                // the progress indicator is hidden afterwards in every case.
                                if (attachmentListR.size() > 0) {
                                    attachmentList.addAll(attachmentListR);

                                }
                                loadAttachment();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Failure hides the indicator before handing the error to the
                            // activity, and attachmentList stays as it was.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds each attachmentList entry to a row showing its name and size. The row's icon shows
     * whether the file already exists on the device, and tapping it opens or downloads the file.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        /**
         * Scratch path reassigned by both onBindViewHolder and downloadOrViewAttachment. Each of
         * them rebuilds it from the external storage root before reading it, so no value carries
         * over between calls.
         */
        String storeDir = "";

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
            View view = layoutInflater.inflate(R.layout.row_attachment_circular_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());

            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // Must match the folder chain built in downloadOrViewAttachment, or a downloaded file
            // would show the download icon again. For example, user id 42 and assignment id 7 give
            // <external storage>/<app name>/42/Assignment/7.
            storeDir = Environment
                    .getExternalStorageDirectory()
                    + File.separator
                    + getString(R.string.app_name)
                    + File.separator
                    + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator +
                    "Assignment"
                    + File.separator + assignmentQueueSearchList.AssignmentId;


            // The local name is the server path after its last slash, so "docs/a/report.pdf" gives
            // "report.pdf". A path with no slash is used whole, since lastIndexOf returns -1 and
            // substring starts at 0.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String localPath = storeDir + "/" + fileName;

            File file = new File(localPath);
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Card and icon taps do the same thing. Either one switches the icon to the view image
            // straight away, before any download has finished.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });


        }

        /**
         * Creates each folder level in turn, because mkdir makes one level at a time and needs its
         * parent to exist. The finished path is used both to look for the file and as the download
         * target.
         */
        void downloadOrViewAttachment(int position) {
            storeDir = Environment
                    .getExternalStorageDirectory()
                    + File.separator
                    + getString(R.string.app_name);
            File _dir = new File(storeDir);
            if (!_dir.exists()) {
                _dir.mkdir();
            }

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

            _dir = new File(storeDir);
            if (!_dir.exists()) {
                _dir.mkdir();
            }

            storeDir = storeDir + File.separator + "Assignment";
            _dir = new File(storeDir);
            if (!_dir.exists()) {
                _dir.mkdir();
            }

            storeDir = storeDir + File.separator + assignmentQueueSearchList.AssignmentId;
            _dir = new File(storeDir);
            if (!_dir.exists()) {
                _dir.mkdir();
            }


            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String localPath = storeDir + "/" + fileName;

            File file = new File(localPath);
            // A download is written to a ".part" file and renamed only once complete, so an
            // existing file is opened directly.
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // doInBackground downloads from the execute parameter, while storeDir and fileName
                // tell the task where the file ends up.
                new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir).execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the matching ViewBinding class and
         * cleared by that class's unbind.
         */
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
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one file on a background thread and reports progress through a notification. A
     * status string carries the outcome to onPostExecute: "1" means saved, "0" means a non-200
     * reply, "-1" means the folder is missing after mkdir, and "-2" means any exception or a
     * failed rename.
     */
    class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl = "";
        String filePath = "";


        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Assignment Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The notification's tap target is the final path without ".part", so it can only open
            // the file once the rename has succeeded.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), 0);
            mBuilder.setContentIntent(contentIntent);

            Toast.makeText(mActivity, "Downloading Assignment Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            String status = "1";
            // Both catches map exceptions to "-2". The outer one also covers a malformed URL
            // thrown while building the URL.
            try {
                // Converting blank spaces into valid URL format
                URL url = new URL(params[0].replaceAll(" ", "%20"));


                try {
                    File _dir = new File(filePath);
                    if (!_dir.exists()) {
                        _dir.mkdir();
                    }
                    if (_dir.exists()) {
                        // The connection is opened only once the target folder is confirmed to
                        // exist. The request headers are set before getResponseCode sends the
                        // request.
                        HttpURLConnection c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");

                        // Any status other than 200, such as 404, yields "0" and writes nothing.
                        if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream is = c.getInputStream();
                            File partFile = new File(filePath + "/" + fileName + ".part");
                            FileOutputStream fos = new FileOutputStream(partFile);

                            int fileLength = c.getContentLength();
                            long total = 0;
                            byte[] data = new byte[1024];
                            int count;

                            // Progress is bytes read so far over the Content-Length value, so
                            // 51,200 of 204,800 bytes publishes "25". total is a long, which keeps
                            // total * 100 from overflowing int on files past about 21 MB.
                            while ((count = is.read(data)) != -1) {
                                total += count;
                                // publishing the progress....
                                publishProgress("" + (int) (total * 100 / fileLength));
                                fos.write(data, 0, count);
                            }

                            is.close();
                            fos.flush();
                            fos.close();
                            // A failed rename leaves only the .part file behind and reports "-2",
                            // so the row still counts as not downloaded.
                            if (!partFile.renameTo(new File(filePath + "/" + fileName))) {
                                status = "-2";
                            }
                        } else {
                            status = "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        status = "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = "-2";
            }

            return status;
        }

        @Override
        protected void onProgressUpdate(String... values) {


            // Every task posts under notification id 0, so all downloads update the same single
            // notification.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String status) {
            methods.isProgressHide();
            // On success, setProgress(0, 0, false) removes the bar but keeps the notification and
            // its tap-to-open intent. Every other status cancels the notification and shows a
            // matching toast.
            if (status.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (status.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (status.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

}
