/*
 * Shows one circular's details, its scope entries and its attachments, with offline fallback and
 * attachment download. The fields of the circular passed to setArguments go straight into text
 * views. The scope list and attachment list are loaded from the network or, when offline, from
 * cached DBFlow rows. Online, each Retrofit callback deletes the cached rows for this circular id,
 * saves the fresh ones, then reloads the view from the database, so both paths render from the
 * same tables. Tapping an attachment opens the local copy under
 * app_name/userId/Circular/circularId if it exists; otherwise BackTask downloads it while showing
 * a progress notification.
 */
package com.obtanor.woodridge.Fragments.circular_new;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import com.obtanor.woodridge.response.circular_new.Circular_New_Table;
import com.obtanor.woodridge.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.obtanor.woodridge.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.obtanor.woodridge.response.circular_new.GetCircularScopeList_Table;
import com.obtanor.woodridge.response.circular_new.GetCircularScopeList_Table_Table;
import com.obtanor.woodridge.response.circular_new.GetCircularScopeResponse;
import com.obtanor.woodridge.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The views are bound by ButterKnife in onCreateView. The two lists are shared with the inner
 * adapters, which read them by position rather than holding their own copies.
 */
public class CircularDetail_New_Fragment extends BaseFragment {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.cvScope)
    CardView cvScope;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;

    /**
     * Replaced as a whole by loadCircularScope; ScopeAdapter reads this field directly, so it must
     * be assigned before the adapter is attached.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();
    ScopeAdapter adapter;

    /**
     * Must be set through setArguments before onCreateView runs, since that method dereferences it
     * at once. Its circular id keys every query, delete, web call and storage folder in this
     * class.
     */
    Circular_New_Table circularBean;

    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();

    AttachmentAdapter attachmentAdapter;

    /**
     * An overload taking the circular object instead of a Bundle; it only stores the reference and
     * does not touch the framework's own arguments.
     */
    public void setArguments(Circular_New_Table circularBean) {
        this.circularBean = circularBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));

        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);

        actvTitle.setText(circularBean.getTitle());
        actvRemarks.setText(circularBean.getRemark());
        actvDate.setText(circularBean.getStartDate());
        actvCircularType.setText(circularBean.getCircularTypeTitle());
        actvAssignee.setText(circularBean.getAssignee());

        // When online, both requests start together, each showing the shared progress helper. When
        // offline, a snackbar is shown and only the cached rows from earlier successful loads are
        // displayed.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }

        // The back button lives on the activity, so its listener is reassigned here each time this
        // fragment creates its view.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    /**
     * Selects cached scope rows whose CircularId equals this circular's id, converted to Long for
     * the typed condition. If rows exist, the card is shown with a new adapter over them; if none
     * exist, the whole scope card is hidden.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> list =
                new Select().from(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId.eq(Long.valueOf(circularBean.getCircularId()))).queryList();
        if (list != null && list.size() > 0) {
            scopeList = list;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        } else {
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * Works the same way as loadCircularScope, but for attachments. An empty result hides both the
     * attachment list and its heading text, not just the list.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> list = new Select().from(EmployeeCircularAttachmentList_Table.class)
                .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.valueOf(circularBean.getCircularId()))).queryList();

        if (list != null && list.size() > 0) {
            attachmentList = list;
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the circular id twice, plus the org group id and user id of the logged-in user, both
     * parsed as long. A non-numeric id throws before the call is made and lands in the catch
     * below, which only prints the trace.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentList(
                    circularBean.getCircularId(),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    "API_PASSWORD_PLACEHOLDER",
                    circularBean.getCircularId(),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetEmployeeCircularAttachmentListResponse>() {
                        @Override
                        public void success(GetEmployeeCircularAttachmentListResponse getEmployeeCircularAttachmentListResponse, Response response) {
                            methods.isProgressHide();
                            // The cache for this circular is cleared as soon as any reply arrives,
                            // before statusCode is checked. With a status other than 1, the rows
                            // are already gone and a later offline visit shows no attachments.
                            SQLite.delete(EmployeeCircularAttachmentList_Table.class)
                                    .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.valueOf(circularBean.getCircularId()))).execute();
                            // A statusCode of 1 means success; any other value shows the server's
                            // message in a snackbar and leaves the view as it was.
                            if (getEmployeeCircularAttachmentListResponse.statusCode == 1) {
                                if (getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size() > 0) {
                                    // Each returned item is copied into a new row tagged with this
                                    // circular's id, so loadAttachment and later offline visits
                                    // can find it by that id.
                                    for (int i = 0; i < getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size(); i++) {
                                        EmployeeCircularAttachmentList_Table table = new EmployeeCircularAttachmentList_Table();
                                        table.setFileExtension(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileExtension);
                                        table.setFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileName);
                                        table.setFilePath(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).filePath);
                                        table.setFileSize(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileSize);
                                        table.setFullFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fullFileName);
                                        table.setIsTemp(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).isTemp);
                                        table.setCircularId(circularBean.getCircularId());
                                        table.save();
                                    }
                                }
                                // Called even when the server returned no items, so the list and
                                // heading are hidden in that case.
                                loadAttachment();
                            } else
                                methods.showSnackbar(mActivity.rl_main, getEmployeeCircularAttachmentListResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first argument is a fixed false and the circular id is sent as a String here. The
     * logged-in user's ids are parsed as in getEmployeeAttachmentList, and a parse failure is
     * caught the same way.
     */
    void getCircularScope() {
        try {
            methods.isProgressShow(getActivity());
            long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularScopev2(
                    false, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    String.valueOf(circularBean.getCircularId()),
                    "API_PASSWORD_PLACEHOLDER", userId, new Callback<GetCircularScopeResponse>() {
                        @Override
                        public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {
                            methods.isProgressHide();
                            // As with attachments, the cached scope rows for this circular are
                            // deleted before statusCode is checked.
                            SQLite.delete(GetCircularScopeList_Table.class)
                                    .where(GetCircularScopeList_Table_Table.CircularId.eq(Long.valueOf(circularBean.getCircularId()))).execute();
                            if (getCircularScopeResponse.statusCode == 1) {
                                if (getCircularScopeResponse.getCircularScopeList.size() > 0) {
                                    for (int i = 0; i < getCircularScopeResponse.getCircularScopeList.size(); i++) {
                                        GetCircularScopeList_Table table = new GetCircularScopeList_Table();
                                        table.setTempCircularId(getCircularScopeResponse.getCircularScopeList.get(i).tempCircularId);
                                        table.setSourceId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceId));
                                        table.setSource(getCircularScopeResponse.getCircularScopeList.get(i).source);
                                        table.setSourceTypeId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceTypeId));
                                        table.setSourceType(getCircularScopeResponse.getCircularScopeList.get(i).sourceType);
                                        table.setClassDepartment(getCircularScopeResponse.getCircularScopeList.get(i).classDepartment);
                                        table.setCode(getCircularScopeResponse.getCircularScopeList.get(i).code);
                                        table.setRollNo(getCircularScopeResponse.getCircularScopeList.get(i).rollNo);
                                        table.setOrgName(getCircularScopeResponse.getCircularScopeList.get(i).orgName);
                                        table.setAssignedTo(getCircularScopeResponse.getCircularScopeList.get(i).assignedTo);
                                        table.setCircularId(circularBean.getCircularId());
                                        table.save();
                                    }
                                    // Reloads only when at least one scope row came back. With an
                                    // empty list, the card keeps whatever visibility it already
                                    // had, while the cached rows were still deleted above.
                                    loadCircularScope();
                                }
                            } else
                                methods.showSnackbar(mActivity.rl_main, getCircularScopeResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only rows built over the enclosing scopeList. It reuses the add-circular row layout
     * with its remove control hidden.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @Override
        public ScopeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ScopeAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Combines the organisation and the source in brackets; for example, orgName "North
            // Campus" and source "Class 5" give "North Campus (Class 5)".
            holder.actvTitle.setText(scopeList.get(position).getOrgName() + " " + "(" + scopeList.get(position).getSource() + ")");
            // The shared row layout has a remove control, which is hidden here, so scope entries
            // cannot be removed from this screen.
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());

        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * storeDir is shared by onBindViewHolder and downloadOrViewAttachment, and each of them
     * overwrites it fully before reading it, so its value depends on whichever ran last.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        String storeDir = "";

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // Builds the folder an attachment would be saved in, for example
            // /storage/emulated/0/<app name>/42/Circular/7 for user 42 and circular 7. It matches
            // the path built step by step in downloadOrViewAttachment.
            storeDir = Environment.getExternalStorageDirectory() + File.separator +
                    getString(R.string.app_name) + File.separator +
                    Common_Methods.getLoginUser(mActivity).getUserId() + File.separator +
                    "Circular" + File.separator + circularBean.getCircularId();

            // The local name is the last segment of the remote path; for example,
            // ".../files/notice.pdf" gives "notice.pdf". A path with no slash gives lastIndexOf
            // -1, and so the whole string.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;

            // The icon reflects only whether a local file exists at that name, not whether it is
            // complete or matches the server copy.
            if (new File(filePath).exists())
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            else
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);

            // The card and the icon behave the same. Both switch the icon to "view" immediately,
            // before any download started by the call has finished or succeeded.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
        }

        /**
         * Creates each folder level with mkdir, one at a time, because mkdir makes only the last
         * directory and needs its parent to exist. The order root, user, Circular, circular id
         * therefore matters.
         */
        void downloadOrViewAttachment(final int i) {

            storeDir = Environment.getExternalStorageDirectory() + File.separator +
                    getString(R.string.app_name);
            // To Create Root Dir of Application
            File storeDirPath = new File(storeDir);
            if (!storeDirPath.exists()) {
                storeDirPath.mkdir();
            }
            // To Create or Open User Dir inside Application
            storeDir += File.separator +
                    Common_Methods.getLoginUser(mActivity).getUserId();
            storeDirPath = new File(storeDir);
            if (!storeDirPath.exists()) {
                storeDirPath.mkdir();
            }
            // To Create Circular Dir inside User Dir
            storeDir += File.separator + "Circular";
            storeDirPath = new File(storeDir);
            if (!storeDirPath.exists()) {
                storeDirPath.mkdir();
            }
            // To Create Dir of Circular ID
            storeDir += File.separator + circularBean.getCircularId();
            storeDirPath = new File(storeDir);
            if (!storeDirPath.exists()) {
                storeDirPath.mkdir();
            }

            String fileName = attachmentList.get(i).getFilePath().substring(attachmentList.get(i).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File file = new File(filePath);
            // An existing file is opened through getViewImageIntent. ActivityNotFoundException
            // means no installed app handles it, and the user is told so; other errors are only
            // printed.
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
                // The remote path is passed to the constructor and also as the execute parameter.
                // doInBackground downloads from params[0] and uses the constructor fields only for
                // the destination.
                new BackTask(fileName, attachmentList.get(i).getFilePath(), storeDir)
                        .execute(attachmentList.get(i).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one URL into filePath/fileName off the main thread. It reports status as a string
     * code that onPostExecute turns into a message: "1" saved, "0" the server did not answer 200,
     * "-1" the folder could not be made, and "-2" an exception.
     */
    class BackTask extends AsyncTask<String, String, String> {
        /**
         * Despite its name, filePath holds the destination folder; the file itself is
         * filePath/fileName.
         */
        String fileName = "", fileUrl = "", filePath = "";
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the download. It shows the progress helper and builds
            // the notification, whose tap intent points at the target file; that file exists only
            // once the download succeeds.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder = mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Circular Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            // Notification accent colours exist only from Lollipop on, so older devices skip
            // setColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            Intent notificationIntent = getViewImageIntent(filePath + "/" + fileName);
            // Request code 0 and flags 0 are used, so every download's pending intent is created
            // with the same request code.
            PendingIntent intent = PendingIntent.getActivity(mActivity, 0,
                    notificationIntent, 0);
            mBuilder.setContentIntent(intent);

            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Only spaces are encoded; for example, ".../my file.pdf" becomes
                // ".../my%20file.pdf". Other characters are passed through unchanged.
                URL url = new URL(params[0].replaceAll(" ", "%20"));
                File file;
                try {
                    file = new File(filePath);
                    // The folder is created again in case it was removed since
                    // downloadOrViewAttachment ran; if it still does not exist afterwards, the
                    // task returns "-1".
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file.exists()) {
                        // The connection is wrapped by Firebase Performance for network
                        // monitoring. The cast to HttpURLConnection holds only for http or https
                        // URLs; anything else throws and is reported as "-2".
                        URLConnection uConn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        HttpURLConnection httpConn = (HttpURLConnection) uConn; //Be Aware of the cast
                        int responseCode = 0;
                        //make usual connection.

                        httpConn.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        httpConn.setRequestProperty("Accept", "*/*");

                        responseCode = httpConn.getResponseCode();

                        // Only a 200 response writes a file; any other code returns "0" without
                        // creating anything locally.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream in = httpConn.getInputStream();
                            FileOutputStream fout = new FileOutputStream(filePath + "/" + fileName);

                            // Progress is total*100/totalSize, with total held as a long so the
                            // multiplication does not overflow int. For example, 512000 of 1024000
                            // bytes gives 50.
                            int totalSize = httpConn.getContentLength();
                            // create a buffer...
                            byte[] buffer = new byte[1024];
                            int bufferLength = 0;

                            long total = 0;
                            // Reads in 1024-byte chunks until read returns -1, publishing progress
                            // for each chunk before writing it.
                            while ((bufferLength = in.read(buffer)) != -1) {
                                total += bufferLength;
                                // publishing the progress....
                                //Reporting value to progress update method
                                publishProgress("" + (int) ((total * 100) / totalSize));
                                fout.write(buffer, 0, bufferLength);
                            }
                            in.close();

                            //close the output stream when complete //
                            fout.flush();
                            fout.close();
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    // A partly written file is removed so a later tap downloads it again.
                    new File(filePath + "/" + fileName).delete();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when building the URL throws, since the inner catch returns for every
            // other failure.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Update the progress
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success, the progress bar is removed but the notification is kept, so tapping it
            // opens the saved file through its content intent.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                // Every result other than success cancels notification id 0 and shows a toast
                // matching its status code.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
