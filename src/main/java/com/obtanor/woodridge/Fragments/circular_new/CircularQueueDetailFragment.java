/*
 * Shows the details of one queued circular: header text copied from the circular bean, a list of
 * scope entries and a list of attachments. When online, onCreateView starts two Retrofit calls
 * whose success callbacks delete this circular's cached DBFlow rows, save the fresh ones and then
 * redraw from the database through loadCircularScope and loadAttachment. Offline, those load
 * methods read the cached rows directly. Both adapters read the fragment's scopeList and
 * attachmentList fields, which the load methods replace. Tapping an attachment opens its local
 * copy under external storage or starts BackTask to download it with a progress notification.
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
import com.obtanor.woodridge.response.CircularQueueResponse;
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
 * Relies on mActivity and methods from BaseFragment for the title bar, snackbars, error handling
 * and the progress dialog. setArguments must be called with a bean before the view is created.
 */
public class CircularQueueDetailFragment extends BaseFragment {

    /**
     * Rows shown by ScopeAdapter; empty at first, and replaced as a whole by loadCircularScope
     * when the cache holds rows for this circular.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();
    /**
     * Rows shown by AttachmentAdapter; replaced as a whole by loadAttachment when the cache holds
     * rows for this circular.
     */
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();

    /**
     * Supplied through setArguments rather than the argument Bundle; every method dereferences it,
     * and its CircularId string is parsed as a long for every query.
     */
    CircularQueueResponse.CircularQueueSearchList circularBean;

    /**
     * Created only once cached rows exist, so until then the RecyclerViews have no adapter at all.
     */
    ScopeAdapter adapter;
    AttachmentAdapter attachmentAdapter;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.cvScope)
    CardView cvScope;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    /**
     * Heading above the attachment list; shown and hidden together with rvAttachment.
     */
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;

    public CircularQueueDetailFragment() {
    }

    /**
     * Overload that takes the list item itself. It only stores the reference, so it must run
     * before onCreateView reads the fields.
     */
    public void setArguments(CircularQueueResponse.CircularQueueSearchList circularBean) {
        this.circularBean = circularBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Both lists are laid out vertically and have nested scrolling turned off, so they do not
        // scroll on their own inside the layout.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);

        // Header fields come straight from the bean and show even before either network call
        // returns.
        actvTitle.setText(circularBean.Title);
        actvRemarks.setText(circularBean.Remark);
        actvDate.setText(circularBean.StartDate);
        actvCircularType.setText(circularBean.CircularTypeTitle);
        actvAssignee.setText(circularBean.Assignee);

        // Online, both requests run in parallel and each reloads its own section on success.
        // Offline, only the cached rows from a previous online visit can be shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }
        // The shared title-bar back button is rebound here so it pops this fragment through the
        // activity's back handling.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * Queries the scope rows cached for this circular id. With at least one row it replaces
     * scopeList, shows the card and attaches a new ScopeAdapter. With none it hides the whole
     * scope card. A non-numeric CircularId makes Long.parseLong throw NumberFormatException here.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> list_tertiary = new Select().from(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).queryList();

        if (list_tertiary.size() > 0) {
            scopeList = list_tertiary;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        } else {
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as loadCircularScope for attachments. An empty result hides both the list and
     * its heading instead of a card.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> list_tertiary = new Select().from(EmployeeCircularAttachmentList_Table.class).where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId))).queryList();

        if (list_tertiary.size() > 0) {
            attachmentList = list_tertiary;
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
     * Requests the attachment list for this circular and the logged-in user. The circular id is
     * passed twice, and the org group id and user id come from the stored login user. Exceptions
     * thrown while building the call, such as a failed parseLong, are caught below and only
     * printed.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployeeCircularAttachmentList(Long.parseLong(circularBean.CircularId), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "API_KEY_PLACEHOLDER",
                            Long.parseLong(circularBean.CircularId), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeCircularAttachmentListResponse>() {
                                @Override
                                public void success(GetEmployeeCircularAttachmentListResponse getEmployeeCircularAttachmentListResponse, Response response) {
                                    methods.isProgressHide();
                                    // The cached rows for this circular are deleted before the
                                    // status code is checked, so a reply with any status clears
                                    // the offline copy.
                                    SQLite.delete().from(EmployeeCircularAttachmentList_Table.class)
                                            .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId)))
                                            .execute();

                                    // Status 1 is the success case. Any other code shows the
                                    // server's message and leaves the on-screen list as it was.
                                    if (getEmployeeCircularAttachmentListResponse.statusCode == 1) {
                                        if (getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size() > 0) {

                                            // Each server item is copied into a new table row
                                            // tagged with this circular id, which is the key the
                                            // offline query filters on.
                                            for (int i = 0; i < getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size(); i++) {

                                                EmployeeCircularAttachmentList_Table employeeCircularAttachmentList_table = new EmployeeCircularAttachmentList_Table();
                                                employeeCircularAttachmentList_table.setFileExtension(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileExtension);
                                                employeeCircularAttachmentList_table.setFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileName);
                                                employeeCircularAttachmentList_table.setFilePath(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).filePath);
                                                employeeCircularAttachmentList_table.setFileSize(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileSize);
                                                employeeCircularAttachmentList_table.setFullFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fullFileName);
                                                employeeCircularAttachmentList_table.setIsTemp(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).isTemp);
                                                employeeCircularAttachmentList_table.setCircularId(Long.parseLong(circularBean.CircularId));
                                                employeeCircularAttachmentList_table.save();

                                            }
                                        }
                                        // Runs even when the list was empty, so an empty reply
                                        // hides the attachment section.
                                        loadAttachment();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, getEmployeeCircularAttachmentListResponse.message);
                                    }
                                }

                                // Passes the Retrofit error to the activity. No rows are deleted
                                // on this path, so earlier cached rows stay available offline.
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
     * Requests the scope entries through the second API client instance. Here the circular id is
     * sent as its original string, while the user and org group ids are parsed to longs.
     */
    void getCircularScope() {
        try {
            methods.isProgressShow(getActivity());
            long userid = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getCircularScopev2(false, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            circularBean.CircularId, "API_KEY_PLACEHOLDER", userid, new Callback<GetCircularScopeResponse>() {
                                @Override
                                public void success(GetCircularScopeResponse scopeResponse, Response response2) {
                                    methods.isProgressHide();

                                    // As with attachments, the old rows for this circular are
                                    // removed before the status is checked.
                                    SQLite.delete().from(GetCircularScopeList_Table.class)
                                            .where(GetCircularScopeList_Table_Table.CircularId.eq(Long.parseLong(circularBean.CircularId)))
                                            .execute();

                                    if (scopeResponse.statusCode == 1) {
                                        // loadCircularScope is reached only for a non-empty list.
                                        // With zero items the scope card keeps whatever visibility
                                        // and adapter it already had.
                                        if (scopeResponse.getCircularScopeList.size() > 0) {
                                            for (int i = 0; i < scopeResponse.getCircularScopeList.size(); i++) {
                                                GetCircularScopeList_Table get_CircularScopeList_table = new GetCircularScopeList_Table();
                                                get_CircularScopeList_table.setTempCircularId(scopeResponse.getCircularScopeList.get(i).tempCircularId);
                                                // The numeric source and source-type ids are stored
                                                // as strings through String.valueOf.
                                                get_CircularScopeList_table.setSourceId(String.valueOf(scopeResponse.getCircularScopeList.get(i).sourceId));
                                                get_CircularScopeList_table.setSource(scopeResponse.getCircularScopeList.get(i).source);
                                                get_CircularScopeList_table.setSourceTypeId(String.valueOf(scopeResponse.getCircularScopeList.get(i).sourceTypeId));
                                                get_CircularScopeList_table.setSourceType(scopeResponse.getCircularScopeList.get(i).sourceType);
                                                get_CircularScopeList_table.setClassDepartment(scopeResponse.getCircularScopeList.get(i).classDepartment);
                                                get_CircularScopeList_table.setCode(scopeResponse.getCircularScopeList.get(i).code);
                                                get_CircularScopeList_table.setRollNo(scopeResponse.getCircularScopeList.get(i).rollNo);
                                                get_CircularScopeList_table.setOrgName(scopeResponse.getCircularScopeList.get(i).orgName);
                                                get_CircularScopeList_table.setAssignedTo(scopeResponse.getCircularScopeList.get(i).assignedTo);
                                                get_CircularScopeList_table.setCircularId(Long.parseLong(circularBean.CircularId));
                                                get_CircularScopeList_table.save();

                                            }

                                            loadCircularScope();
                                        }
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, scopeResponse.message);
                                    }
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
     * Lists the scope rows using the row layout shared with the add-circular screen.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @Override
        public ScopeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ScopeAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(ScopeAdapter.ViewHolder holder, final int position) {
            holder.actvTitle.setText(scopeList.get(position).getSource());
            // The shared row carries a remove control, which is hidden because this adapter offers
            // no removal.
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());
        }

        @Override
        public int getItemCount() {
            // Reads scopeList live. loadCircularScope attaches a new adapter after swapping the
            // list rather than notifying this one.
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists attachments and decides, per row, whether the file is already saved locally.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        /**
         * Shared by onBindViewHolder and downloadOrViewAttachment. Each rebuilds it from scratch
         * before use, so its value between calls is whatever the last caller left.
         */
        String storeDir = "";

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // Local layout is external storage / app name / user id / Circular / circular id. For
            // example, user 42 and circular 7 give <external>/<app name>/42/Circular/7.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator
                    + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator
                    + circularBean.CircularId;

            // Keeps the text after the last slash of the server path, for example
            // "docs/notice.pdf" gives "notice.pdf". With no slash, lastIndexOf returns -1 and the
            // whole path is used.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String localcopy = storeDir + "/" + fileName;

            // The icon reflects only whether the file exists at bind time. It becomes the view
            // icon once a copy is saved.
            if (new File(localcopy).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The card and the icon trigger the same action. Either one switches the icon to the
            // view drawable immediately, before any download has finished.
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
         * Builds the same directory chain as onBindViewHolder, one level at a time. File.mkdir
         * creates only the last path segment, so each parent must exist before its child is made.
         */
        void downloadOrViewAttachment(int position) {
            storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
            File dir = new File(storeDir);
            if (!dir.exists())
                dir.mkdir();

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            dir = new File(storeDir);
            if (!dir.exists())
                dir.mkdir();

            storeDir = storeDir + File.separator + "Circular";
            dir = new File(storeDir);
            if (!dir.exists())
                dir.mkdir();

            storeDir = storeDir + File.separator + circularBean.CircularId;
            dir = new File(storeDir);
            if (!dir.exists())
                dir.mkdir();

            // Same file-name rule as in onBindViewHolder, so the bind-time existence check and
            // this lookup agree on the path.
            String fileName = attachmentList.get(position).getFilePath()
                    .substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);

            String localcopy = storeDir + "/" + fileName;

            File fileLocal = new File(localcopy);

            // An existing copy is opened with the intent built by getViewImageIntent. When no
            // installed app can handle it, ActivityNotFoundException is caught and a toast
            // explains why.
            if (fileLocal.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(fileLocal.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The server path is both the URL handed to execute, which doInBackground reads,
                // and a constructor argument. The file is saved as storeDir/fileName.
                new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir)
                        .execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one attachment URL into a given directory off the UI thread. It reports percent
     * progress through notification id 0 and returns a status string: "1" saved, "0" non-200
     * reply, "-1" directory still missing, "-2" any exception.
     */
    class BackTask extends AsyncTask<String, String, String> {

        String fileName = "";
        String fileUrl = "";
        /**
         * A directory, not a file: the target is filePath + "/" + fileName.
         */
        String filePath = "";

        /**
         * Both are created in onPreExecute and used only on the UI thread, in onProgressUpdate and
         * onPostExecute.
         */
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
            methods.isProgressShow(mActivity);
            // Builds the progress notification and shows a toast before the background work
            // begins. The progress dialog shown here is hidden in onPostExecute whatever the
            // result.
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Circular Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            // The notification accent colour is applied only on API 21 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The tap intent points at the final file path before the file exists. Tapping the
            // finished notification therefore opens the downloaded copy.
            Intent intent = getViewImageIntent(filePath + "/" + fileName);
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(pIntent);

            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                // Only spaces are escaped, for example "a b.pdf" becomes "a%20b.pdf". The local
                // fileName keeps the space.
                URL url = new URL(f_url[0].replaceAll(" ", "%20"));
                try {
                    // mkdir makes only this last directory. Its parents were created beforehand by
                    // downloadOrViewAttachment.
                    File directorys_s = new File(filePath);
                    if (!directorys_s.exists()) {
                        directorys_s.mkdir();
                    }

                    if (directorys_s.exists()) {
                        URLConnection conexion;
                        conexion = FirebasePerfUrlConnection.instrument(url.openConnection());
                        conexion.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        conexion.setRequestProperty("Accept", "*/*");
                        // The cast to HttpURLConnection is needed to read the status code.
                        // getResponseCode sends the request.
                        int respuesta = ((HttpURLConnection) conexion).getResponseCode();

                        switch (respuesta) {
                            case HttpURLConnection.HTTP_OK:
                                InputStream is_input = conexion.getInputStream();
                                FileOutputStream writer = new FileOutputStream(filePath + "/" + fileName);
                                byte[] buffer = new byte[1024];
                                int bytesRead = 0;
                                // Content-Length drives the percentage: total * 100 / length. For
                                // example, 1024 bytes read of 4096 gives 25. total is a long so
                                // total * 100 cannot overflow an int.
                                int lengthOfFile = conexion.getContentLength();
                                long total = 0;
                                while ((bytesRead = is_input.read(buffer)) != -1) {
                                    total += bytesRead;
                                    int percentage = (int) (total * 100 / lengthOfFile);
                                    String p[] = {"" + percentage};
                                    // Each 1024-byte chunk posts progress, which reaches
                                    // onProgressUpdate on the UI thread.
                                    publishProgress(p);
                                    writer.write(buffer, 0, bytesRead);
                                }

                                is_input.close();
                                writer.flush();
                                writer.close();
                                return "1";

                            // Any status other than 200 returns "0" without creating a file.
                            default:
                                return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new File(filePath + "/" + fileName).delete();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // set the percentage
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Every update reposts notification id 0, so it replaces the previous one rather than
            // stacking.
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            // Each non-"1" result cancels notification id 0 and shows a toast specific to that
            // code.
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // setProgress(0, 0, false) removes the bar while the notification stays, with its
                // tap intent, until it is tapped and auto-cancelled.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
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
