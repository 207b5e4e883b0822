/*
 * Lets an employee create or edit an assignment (title, remark, start and due dates, one subject,
 * a set of scope entries and file attachments) and posts it to the server. Data moves from
 * Retrofit callbacks into DBFlow tables, then from there into the in-memory lists asgSubject and
 * asgScope, which the dialogs edit and the save request is built from. Loading runs as a chain:
 * onActivityCreated syncs attachments in edit mode, then subjects load, then scope entries. New
 * files upload at once, one at a time, tagged with a per-session UniqueText. Removals of server
 * attachments are queued and sent just before the save. The shared fields AssignmentId, OrgId,
 * EmployeeId, SubjectId and storeDir must be set by the lifecycle and click steps before later
 * steps read them.
 */
package com.obtanor.woodridge.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.woodridge.Fragments.BaseFragment;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.AssignmentSubjectList;
import com.obtanor.woodridge.response.AssignmentSubjectList_Table;
import com.obtanor.woodridge.response.EmpAsgAttachmentList;
import com.obtanor.woodridge.response.EmpAsgAttachmentList_Table;
import com.obtanor.woodridge.response.EmpAsgScopeList;
import com.obtanor.woodridge.response.EmpAsgScopeList_Table;
import com.obtanor.woodridge.response.EmpClassAttachmentList_Table;
import com.obtanor.woodridge.response.EmployeeAssignmentList;
import com.obtanor.woodridge.response.EmployeeAssignmentList_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.TeacherProfile;
import com.obtanor.woodridge.response.TeacherProfile_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment keeps the whole editing session in fields. An empty AssignmentId means create mode
 * and a non-empty one means edit mode, and most methods branch on that empty string.
 */
public class CreateAssignment extends BaseFragment {

    /**
     * ButterKnife fills every bound view in onViewCreated, so code that reads these fields before
     * that binding sees null.
     */
    @BindView(R.id.llStartDate)
    LinearLayout llStartDate;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.etAsgTitle)
    EditText etAsgTitle;
    @BindView(R.id.etAsgRemark)
    EditText etAsgRemark;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnScope)
    Button btnScope;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    ArrayList<String> selectedDocs = new ArrayList<>();
    /**
     * Path of the most recently picked attachment. For an image pick it is replaced by the path of
     * the compressed copy before upload.
     */
    String strImageFile = "";
    /**
     * Server attachments the user has marked for removal. Nothing is deleted on the server until
     * submit sends them all in one request ahead of the save. The delete handler removes an entry
     * before adding it again, so each object appears at most once.
     */
    ArrayList<DeleteAttachmentRequest> delAttachments = new ArrayList<>();
    /**
     * sdf1 is the dd/MM/yyyy text shown in and parsed from the date fields; sdf2 is the yyyy-MM-dd
     * form sent in the save request.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * An empty AssignmentId means a new assignment, and wherever an id must be sent or used as a
     * cache key it becomes "0". UniqueText is a random UUID made once in onCreate and carried by
     * uploads and session deletes. OrgId and EmployeeId are filled in onActivityCreated.
     */
    String OrgId = "", EmployeeId = "", AssignmentId = "", AssignedDate = "", UniqueText = "";
    /**
     * Spinner dialog used only while attachments upload. It stays null until the first upload
     * starts, and endProgress checks for that.
     */
    ProgressDialog progressDialog = null;
    /**
     * Cached row of the assignment being edited; it is read only to prefill the form fields.
     */
    EmployeeAssignmentList empClassworkList;
    /**
     * Request code passed to the document picker. Gallery results use request code 1, so
     * onActivityResult can tell the two sources apart.
     */
    private static final int PICKFILE_RESULT_CODE = 50;
    /**
     * Folder that downloaded server attachments are written to. It stays empty until a server
     * attachment row is tapped, which builds the path and creates each level.
     */
    String storeDir = "";
    /**
     * asgSubject feeds the single-choice subject dialog. asgScope holds scope entries whose
     * IsChecked strings the multi-choice dialog edits in place; validation and the save request
     * read them from there.
     */
    List<AssignmentSubjectList> asgSubject = new ArrayList<>();
    List<EmpAsgScopeList> asgScope = new ArrayList<>();
    List<EmpAsgScopeList> selScope = new ArrayList<>();
    /**
     * Id of the chosen subject. Empty means no subject has been picked, which makes validatefield
     * fail.
     */
    String SubjectId = "";

    /**
     * Passing empty strings opens a blank create form. Passing an existing id and assigned date
     * opens edit mode, where onActivityCreated finds the cached row by both values and locks the
     * start date.
     */
    public static CreateAssignment newInstance(String AssignmentId, String AssignedDate) {
        CreateAssignment myFragment = new CreateAssignment();
        Bundle args = new Bundle();
        args.putString("AssignmentId", AssignmentId);
        args.putString("AssignedDate", AssignedDate);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_assignment, container, false);
    }

    /**
     * Replaces asgSubject with the cached subjects for the login user and the current org, sorted
     * ascending by OrderIndex. selectSubject shows whatever this list holds.
     */
    void getSubjects() {
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        asgSubject = new Select().from(AssignmentSubjectList.class)
                .where(AssignmentSubjectList_Table.UserId.eq(login_response_table.getUserId()))
                .and(AssignmentSubjectList_Table.OrgId.eq(OrgId))
                .orderBy(AssignmentSubjectList_Table.OrderIndex, true).queryList();
    }

    /**
     * Refreshes the subject cache from the server and then continues the load chain to scope
     * entries. Offline it falls back to the cached subjects only and does not load scope entries
     * at all.
     */
    void getSubjectListFromApi() {
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The request sends the user's source id, while the cached rows are keyed by the login
            // user id and org.
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(OrgId, login_response_table.getUserSourceId(), new Callback<List<AssignmentSubjectList>>() {
                @Override
                public void success(List<AssignmentSubjectList> assignmentSubjectList, Response response) {
                    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
                    methods.isProgressHide();
                    // Cached subjects for this user and org are wiped before the response is
                    // saved, so subjects the server no longer returns disappear. A null response
                    // leaves the cache empty.
                    new Delete().from(AssignmentSubjectList.class)
                            .where(AssignmentSubjectList_Table.UserId.eq(login_response_table.getUserId()))
                            .and(AssignmentSubjectList_Table.OrgId.eq(OrgId)).query();
                    if (assignmentSubjectList != null) {
                        for (int i = 0; i < assignmentSubjectList.size(); i++) {
                            assignmentSubjectList.get(i).setUserId(login_response_table.getUserId());
                            assignmentSubjectList.get(i).setOrgId(login_response_table.getOrgId());
                            assignmentSubjectList.get(i).save();
                        }
                    }
                    // Order matters here: asgSubject is rebuilt from the fresh cache first, and
                    // scope loading is started only from this point, after the subjects are saved.
                    getSubjects();
                    getScopeListFromApi();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getSubjects();
        }
    }

    /**
     * Shows a non-cancelable single-choice list of subject titles with the current subject
     * preselected. Tapping an item changes nothing by itself; the list's checked position is read
     * only when Done is pressed. With an empty subject list no dialog appears.
     */
    @OnClick(R.id.btnSubject)
    void selectSubject() {
        String[] subjectTitles = null;
        // -1 leaves every row unchecked, which is the case for a new form or a SubjectId that is
        // not in the list.
        int selectedIndex = -1;
        if (asgSubject != null) {
            subjectTitles = new String[asgSubject.size()];
            for (int i = 0; i < asgSubject.size(); i++) {
                subjectTitles[i] = asgSubject.get(i).getSubjectTitle();
                // The comparison ignores case, and an empty SubjectId never matches, so a new form
                // opens with nothing preselected.
                if (!SubjectId.equalsIgnoreCase("") && SubjectId.equalsIgnoreCase(asgSubject.get(i).getSubjectId())) {
                    selectedIndex = i;
                }
            }
        }
        if (subjectTitles != null && subjectTitles.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            builder.setCancelable(false)
                    .setSingleChoiceItems(subjectTitles, selectedIndex, null)
                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            try {
                                ListView lw = ((AlertDialog) dialog).getListView();
                                // For example, picking the third title gives ind 2, so SubjectId
                                // and the button text both come from asgSubject.get(2). If Done is
                                // pressed with no row checked, ind is -1 and the previous choice
                                // stays.
                                int ind = lw.getCheckedItemPosition();
                                if (ind != -1) {
                                    SubjectId = asgSubject.get(ind).getSubjectId();
                                    btnSubject.setText(asgSubject.get(ind).getSubjectTitle());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }).show();
        }
    }

    /**
     * Reloads scope entries from the cache, keyed by org, AssignmentId (or "0" for a new
     * assignment) and EmployeeId. This is the same key the API callback saves under. It then shows
     * the count of checked entries on the button.
     */
    void getScope() {
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        asgScope = new Select().from(EmpAsgScopeList.class)
                .where(EmpAsgScopeList_Table.OrgId.eq(login_response_table.getOrgId()))
                .and(EmpAsgScopeList_Table.AssignmentId.eq(AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId))
                .and(EmpAsgScopeList_Table.EmployeeId.eq(EmployeeId)).queryList();
        int ctr = 0;
        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true")) {
                ctr = ctr + 1;
            }
        }
        // Example: two entries with IsChecked "true" show "2 items selected", one shows "1 item
        // selected", and none sets the text to null so the button is blank.
        btnScope.setText(ctr == 0 ? null : (ctr <= 1 ? ctr + " item selected" : ctr + " items selected"));
    }

    /**
     * Fetches the scope entries for this assignment, replaces their cached rows and refreshes
     * asgScope through getScope. Offline it opens the scope dialog with the current in-memory list
     * instead.
     */
    void getScopeListFromApi() {
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The third argument is the login user id, while the cached rows are stamped with
            // EmployeeId from the teacher profile.
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentScopeList(OrgId, (AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId)
                    , login_response_table.getUserId(), new Callback<List<EmpAsgScopeList>>() {
                        @Override
                        public void success(List<EmpAsgScopeList> empAsgScopeLists, Response response) {
                            Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
                            methods.isProgressHide();
                            // Clears the cached scope for this org, assignment and employee. Each
                            // returned entry is then stamped with those same three keys before
                            // saving, so getScope finds exactly the fresh set.
                            new Delete().from(EmpAsgScopeList.class)
                                    .where(EmpAsgScopeList_Table.OrgId.eq(login_response_table.getOrgId()))
                                    .and(EmpAsgScopeList_Table.AssignmentId.eq(AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId))
                                    .and(EmpAsgScopeList_Table.EmployeeId.eq(EmployeeId)).query();
                            if (empAsgScopeLists != null) {
                                for (int i = 0; i < empAsgScopeLists.size(); i++) {
                                    empAsgScopeLists.get(i).setEmployeeId(EmployeeId);
                                    empAsgScopeLists.get(i).setOrgId(login_response_table.getOrgId());
                                    empAsgScopeLists.get(i).setAssignmentId(AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId);
                                    empAsgScopeLists.get(i).save();
                                }
                            }
                            getScope();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, the dialog opens with whatever asgScope already holds. If that list is
            // empty, no dialog appears.
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            selectScope();
        }
    }

    /**
     * Multi-choice dialog over each entry's SourceTitle. Every tap writes "true" or "false"
     * straight into the matching entity in memory, without saving it to the database, so the
     * choice lives only in asgScope, where validation and the save request read it. The dialog
     * cannot be cancelled; Done recounts the checked entries for the button label.
     */
    @OnClick(R.id.btnScope)
    void selectScope() {
        String[] gradeList = null;
        boolean[] values = null;
        if (asgScope != null) {
            gradeList = new String[asgScope.size()];
            values = new boolean[asgScope.size()];
            for (int i = 0; i < asgScope.size(); i++) {
                gradeList[i] = asgScope.get(i).getSourceTitle();
                // Only the text "true", in any letter case, counts as checked; an empty or any
                // other value shows the row unchecked.
                values[i] = !asgScope.get(i).getIsChecked().equalsIgnoreCase("") && asgScope.get(i)
                        .getIsChecked().equalsIgnoreCase("true");
            }
        }

        if (gradeList != null && gradeList.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            builder.setCancelable(false).setMultiChoiceItems(gradeList, values, new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            asgScope.get(which).setIsChecked(isChecked ? "true" : "false");
                        }
                    })

                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            int ctr = 0;
                            for (int i = 0; i < asgScope.size(); i++) {
                                if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true")) {
                                    ctr = ctr + 1;
                                }
                            }
                            btnScope.setText(ctr == 0 ? null : (ctr <= 1 ? ctr + " item selected" : ctr + " items selected"));
                        }
                    }).show();
        }
    }


    /**
     * Opens a server attachment if an earlier download of it still exists on disk, and otherwise
     * downloads it into storeDir in the background. The cached attachment row is found by employee
     * id and server URL, and its DownloadFile field holds the local path of that earlier download.
     */
    public void downloadFile(String fileUrl, String fname, String employeeId, DeleteAttachmentRequest del) {
        // storeDir must already have been built by the row click handler; fname is the server's
        // full file name.
        String filePath = storeDir + File.separator + fname;
        EmpAsgAttachmentList attachment = new Select().from(EmpAsgAttachmentList.class)
                .where(EmpAsgAttachmentList_Table.EmployeeId.eq(employeeId))
                .and(EmpAsgAttachmentList_Table.FilePath.eq(fileUrl)).querySingle();

        String fpath = "";
        if (attachment != null) {
            fpath = attachment.getDownloadFile();
        }
        if ((fpath != null) && (!fpath.equalsIgnoreCase("")) && (new File(fpath).exists())) {
            try {

                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);

                File file = new File(fpath);

                // The file is exposed through a FileProvider whose authority is the package name
                // plus ".provider", and the flag below grants the viewing app read access to that
                // URI.
                intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file), mActivity.getMimeType(fileUrl));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Refuses to download when the target path resolves outside storeDir, for example for
            // a file name of "../x.pdf".
            if (!isInsideFolder(storeDir, filePath)) {
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The task gets the full local target path, the server URL and the row's request
                // object, which it updates after a successful download.
                new BackTask(filePath, fileUrl, del).execute(fileUrl);
            } else {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved before the prefix
     * check. The base gets a trailing separator so a sibling folder sharing a prefix does not
     * match. With base /d/a, the path /d/a/f.pdf passes, while /d/ab/f.pdf and /d/a/../f.pdf both
     * fail. The folder itself fails, and any IOException counts as outside.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Downloads one attachment on a background thread and reports percentage progress in a
     * notification. On success it records the local path on the cached attachment rows and on the
     * row's request object. doInBackground returns "1" on success, "0" for a non-200 response,
     * "-1" if storeDir does not exist after mkdir, and "-2" on any exception; onPostExecute turns
     * each code into a toast.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "", fileUrl = "";
        DeleteAttachmentRequest del;
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        /**
         * Notification id chosen at random in 0..9999. The same id is reused for every progress
         * update, the final message and the cancel.
         */
        int idVal = 0;

        public BackTask(String fileName, String fileUrl, DeleteAttachmentRequest del) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.del = del;
            Random rand = new Random();
            idVal = rand.nextInt(10000);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager =
                    (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);

            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // Tapping the notification fires the intent that getViewImageIntent builds from the
            // local target path.
            Intent intent = getViewImageIntent(fileName);
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0,
                    intent, 0);
            mBuilder.setContentIntent(pendingIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... fileUrl) {
            try {
                // Spaces are escaped as %20 before the URL is built; every other character is used
                // as given.
                URL url = new URL(fileUrl[0].replaceAll(" ", "%20"));
                try {
                    // mkdir creates only the last folder level, so the parent folders of storeDir
                    // must already exist; the row click handler creates them.
                    File folder = new File(storeDir);
                    if (!folder.exists()) {
                        folder.mkdir(); //If there is no folder it will be created.
                    }

                    if (folder.exists()) {
                        // The connection is wrapped by Firebase Performance monitoring, and the
                        // request sends a generic User-Agent and accepts any content type.
                        HttpURLConnection ucon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        ucon.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        ucon.setRequestProperty("Accept", "*/*");
                        // Only an HTTP 200 response is written to disk; any other status returns
                        // "0" without creating the file.
                        if (ucon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream is = ucon.getInputStream();
                            FileOutputStream fos = new FileOutputStream(fileName);
                            final int totalProgressTime = ucon.getContentLength();

                            final byte[] buffer = new byte[1024];
                            int length = 0;
                            long total = 0;
                            while ((length = is.read(buffer)) != -1) {
                                total += length;
                                // Percentage of bytes received so far against the declared content
                                // length; for example, 512 of 2048 bytes gives 25.
                                int progress = (int) ((total * 100) / totalProgressTime);
                                publishProgress(String.valueOf(progress));
                                fos.write(buffer, 0, length);
                            }
                            is.close();
                            fos.flush();
                            fos.close();

                            // Every cached row for this employee, URL and assignment gets the
                            // local path, so the next tap in downloadFile opens the file instead
                            // of downloading it again. del is updated too, so the row's tag points
                            // at the local copy.
                            List<EmpAsgAttachmentList> empAttList = new Select().from(EmpAsgAttachmentList.class)
                                    .where(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId))
                                    .and(EmpAsgAttachmentList_Table.FilePath.eq(fileUrl[0]))
                                    .and(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                                    .queryList();
                            if (empAttList != null && empAttList.size() > 0) {
                                for (int i = 0; i < empAttList.size(); i++) {
                                    empAttList.get(i).setDownloadFile(fileName.trim());
                                    del.setFilePath(fileName.trim());
                                    empAttList.get(i).save();
                                }
                            }

                            return "1";
                        }
                        return "0";
                    }
                    Log.e("Error", "Not found: " + storeDir);
                    return "-1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }


        @Override
        protected void onProgressUpdate(String... progress) {
            // The progress strings published here are plain numbers, so splitting on "==" leaves
            // the whole number as the first part.
            mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]),
                    false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String status) {
            methods.isProgressHide();
            // On success the notification stays, with the progress bar removed by setProgress(0,
            // 0, false); every other result cancels the notification.
            if (status.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (status.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (status.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads the create or edit arguments; without arguments both ids stay empty and the fragment
     * works in create mode. UniqueText is generated here, before any upload, so every file
     * uploaded or deleted during this session carries the same token.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            AssignmentId = getArguments().getString("AssignmentId");
            AssignedDate = getArguments().getString("AssignedDate");
        }

        UniqueText = UUID.randomUUID().toString();

    }

    /**
     * Deletes the whole assignment on the server after a confirmation dialog, but only when the
     * delete permission loaded in onViewCreated is 1; otherwise the permission dialog appears. The
     * server's StatusText is shown in a dialog, and only StatusId "1" or "11" leaves the screen.
     */
    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        if (permissionBean != null && permissionBean.getDelete() == 1) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            builder.setCancelable(false);
            builder.setMessage("Are you sure you want to delete this Assignment?")
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })

                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                methods.isProgressShow(mActivity);
                                // Sends the stored AssignmentId as it is; the button that triggers
                                // this is made visible only in edit mode.
                                WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAssignment(AssignmentId, common_methods.getLoginUser(mActivity).getOrgId(), new Callback<JsonObject>() {
                                    @Override
                                    public void success(final JsonObject result, Response response) {
                                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        builder.setCancelable(false);
                                        builder.setMessage(result.get("StatusText").getAsString())
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // The activity log entry is written as soon as OK is
                                                        // pressed, before the status is checked.
                                                        setActivityLog("Delete","20094");
                                                        dialog.dismiss();
                                                        if (result.has("StatusId") && (result.get("StatusId").getAsString().equalsIgnoreCase("1") ||
                                                                result.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                            mActivity.onBackPressed();
                                                        }
                                                    }
                                                }).show();
                                        methods.isProgressHide();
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
                    }).show();
        }
        else {
            showAppPermissionDialog();
        }
    }

    /**
     * Non-cancelable spinner shown while attachments upload. Each call creates a new dialog and
     * overwrites progressDialog, so endProgress closes only the most recent one.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been created or the current one is no longer showing.
     */
    void endProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        }
    }

    /**
     * All six conditions must hold: both dates, the remark and the title are non-blank after
     * trimming, at least one scope entry is checked, and a subject has been chosen. Attachments
     * are not required.
     */
    public boolean validatefield() {
        if (tvStartDate.getText().toString().trim().length() > 0
                && tvEndDate.getText().toString().trim().length() > 0
                && etAsgRemark.getText().toString().trim().length() > 0
                && etAsgTitle.getText().toString().trim().length() > 0
                && isScopeSelected()
                && !SubjectId.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first entry whose IsChecked is "true" in any case. An empty asgScope
     * gives false, which blocks saving when scope entries did not load.
     */
    public boolean isScopeSelected() {
        boolean res = false;
        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true")) {
                return true;
            }
        }
        return res;
    }

    /**
     * Submit flow: validate, require a connection, then either delete the queued server
     * attachments first or go straight to the permission check. When deletions are queued, the
     * save starts only from the callback of deleteAttachments, after the server answers 101.
     */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        if (validatefield()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                try {
                    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);

                    if (delAttachments.size() > 0) {
                        JsonArray jarr = new JsonArray();
                        for (int i = 0; i < delAttachments.size(); i++) {
                            JsonObject jobj = new JsonObject();
                            // Queued server attachments are sent with an empty UniqueText and
                            // their real assignment id. Session uploads deleted from the row
                            // handler instead send the session's token and assignment id "0".
                            jobj.addProperty("AssignmentId", delAttachments.get(i).getAssignmentId());
                            jobj.addProperty("UniqueText", "");
                            jobj.addProperty("FullFileName", delAttachments.get(i).getFullFileName());
                            jobj.addProperty("OrgId", delAttachments.get(i).getOrgId());
                            jarr.add(jobj);
                        }
                        // A null del tells deleteAttachments this call comes from submit, so a
                        // successful response continues to checkForAssignPermission.
                        deleteAttachments(jarr, null);
                    } else {
                        checkForAssignPermission();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
        }
    }


    /**
     * Uses the create permission for a new assignment and the update permission for an existing
     * one. A missing permission object, or a flag other than 1, shows the permission dialog
     * instead of saving.
     */
    private void checkForAssignPermission() {
        if (AssignmentId.equalsIgnoreCase("") && permissionBean != null && permissionBean.getCreate() == 1) {
            addOrUpdateAssignment();
        } else if (!AssignmentId.equalsIgnoreCase("") && permissionBean != null && permissionBean.getUpdate() == 1) {
            addOrUpdateAssignment();
        } else {
            showAppPermissionDialog();
        }
    }

    /**
     * Builds the save request from the form and posts it; the same endpoint creates a new
     * assignment (AssignmentId "0") or updates an existing one. Each date is parsed from its
     * dd/MM/yyyy display text and sent as yyyy-MM-dd, and any exception while building the request
     * is caught and logged by the outer catch.
     */
    void addOrUpdateAssignment() {
        try {

            methods.isProgressShow(mActivity);
            Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);

            JsonObject jobj = new JsonObject();
            jobj.addProperty("AssignedDate", tvStartDate.getText().toString().trim().equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(tvStartDate.getText().toString())));
            jobj.addProperty("AssignmentId", AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId);
            jobj.addProperty("BatchId", login_response_table.getBatchId());
            jobj.addProperty("DueDate", tvEndDate.getText().toString().trim().equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(tvEndDate.getText().toString())));
            jobj.addProperty("OrgGroupId", login_response_table.getOrgGroupId());
            jobj.addProperty("OrgId", login_response_table.getOrgId());
            jobj.addProperty("Remark", etAsgRemark.getText().toString().trim());
            jobj.addProperty("SubjectId", SubjectId);
            jobj.addProperty("Title", etAsgTitle.getText().toString().trim());
            jobj.addProperty("UserId", login_response_table.getUserId());
            // This is the same UniqueText that each upload in this session carried.
            jobj.addProperty("UniqueText", UniqueText);

            JsonArray jarr = new JsonArray();
            // Every scope entry is sent with its IsChecked string, checked or not, so the server
            // receives the whole list rather than only the selected entries.
            for (int i = 0; i < asgScope.size(); i++) {
                JsonObject jobj1 = new JsonObject();
                jobj1.addProperty("SourceId", asgScope.get(i).getSourceId());
                jobj1.addProperty("SourceTypeId", asgScope.get(i).getSourceTypeId());
                jobj1.addProperty("IsChecked", asgScope.get(i).getIsChecked());
                jarr.add(jobj1);
            }
            jobj.add("Scope", jarr);

            WebApiClient.getInstance(mActivity).getWebApi().createAssignment(jobj, new Callback<JsonObject>() {
                @Override
                public void success(final JsonObject result, Response response) {
                    methods.isProgressHide();
                    try {
                        if (result.has("StatusText")) {
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setCancelable(false);
                            builder.setMessage(result.get("StatusText").getAsString())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, final int id) {
                                            dialog.dismiss();
                                            // Only StatusId "1" logs the save and leaves the
                                            // screen; any other status keeps the form open after
                                            // the message is shown.
                                            if (result.has("StatusId") && result.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                setActivityLog("Save","20094");
                                                mActivity.onBackPressed();
                                            }
                                        }
                                    }).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the upload chain for new files, but only when online. An empty list skips the
     * connection check; getAttachments relies on this to show rows for attachments already on the
     * server without uploading anything.
     */
    void addMoreAttachments(ArrayList<String> arrFiles, EmpAsgAttachmentList emp) {
        try {
            if (arrFiles.size() > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {

                    new UploadFileAsync(arrFiles, emp).execute();
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                new UploadFileAsync(arrFiles, emp).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends removal requests for one or more attachments. On StatusId 101, the matching cached
     * attachment rows are deleted by full file name. With del null (the submit path), a 101
     * continues to the save. With a del (a single session upload), a 101 removes its row from the
     * list. Any non-101 status shows the server's StatusText and stops there.
     */
    private void deleteAttachments(JsonArray jarr, final DeleteAttachmentRequest del) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().deleteAsgAttachemnt(jarr, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                String sid = "";
                if (jsonObject.has("StatusId") && (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("101"))) {
                    sid = jsonObject.get("StatusId").getAsString();
                    List<String> fullFileName = new ArrayList<>();
                    // The file names are collected from the request array itself, so exactly the
                    // files just sent for deletion are dropped from the cache.
                    for (int i = 0; i < jarr.size(); i++) {
                        fullFileName.add(jarr.get(i).getAsJsonObject().get("FullFileName").getAsString());
                    }

                    new Delete().from(EmpAsgAttachmentList.class)
                            .where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                            .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId))
                            .and(EmpClassAttachmentList_Table.FullFileName.in(fullFileName)).query();
                }

                if (del == null && sid != "" && sid.equalsIgnoreCase("101")) {
                    checkForAssignPermission();
                } else {
                    try {
                        if (!sid.equalsIgnoreCase("101") && jsonObject.has("StatusText")) {
                            Toast.makeText(mActivity, jsonObject.get("StatusText").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                        if (jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                            // Only session uploads, which have an empty FileUrl, are removed from
                            // the view here. Server attachments are shown with the removed label
                            // instead and are deleted on submit.
                            if (del.getFileUrl().equalsIgnoreCase("")) {
                                llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Opens a date picker for the due date, starting at the current field value or at today when
     * the field is empty, and writes the picked date back as dd/MM/yyyy.
     */
    @OnClick(R.id.llEndDate)
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker months are zero-based, as Calendar's are, so monthOfYear is
                    // passed through unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvEndDate.setText(sdf1.format(myCalendar.getTime()));
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            if (!tvEndDate.getText().toString().equalsIgnoreCase("")) {
                myCalendar.setTime(sdf1.parse(tvEndDate.getText().toString()));
            }
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    date, myCalendar.get(Calendar.YEAR), myCalendar
                    .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the due date picker but fills the start date. Its container and text view are
     * disabled in edit mode by onActivityCreated.
     */
    @OnClick(R.id.llStartDate)
    public void startDateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvStartDate.setText(sdf1.format(myCalendar.getTime()));
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            if (!tvStartDate.getText().toString().equalsIgnoreCase("")) {
                myCalendar.setTime(sdf1.parse(tvStartDate.getText().toString()));
            }
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme,
                    date, myCalendar.get(Calendar.YEAR), myCalendar
                    .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers two sources: Photos calls selectImageFromGallery, and Documents starts
     * MaterialFilePicker with request code 50, whose result onActivityResult reads. Cancel, or
     * tapping outside the dialog, just closes it.
     */
    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);

        builder.setCancelable(true);

        builder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                selectImageFromGallery();
            }
        });

        builder.setMessage("Add Attachments").setPositiveButton("Documents", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                new MaterialFilePicker().withActivity(mActivity)
                        .withRequestCode(PICKFILE_RESULT_CODE)
                        .withFilterDirectories(false)
                        .withHiddenFiles(false)
                        .start();

                dialog.dismiss();
            }
        }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Handles one picked file per result. Gallery images (request code 1) come through
     * getImageLoadedToImageView, and documents come from the picker's "result_file_path" extra.
     * Each path is put in a one-element list and passed to the upload chain. Results that are not
     * RESULT_OK are ignored, and any failure here is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> arrFiles = new ArrayList<>();

        try {

            if (resultCode == mActivity.RESULT_OK) {

                if (requestCode == 1) {
                    strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);
                    arrFiles.add(strImageFile);
                    addMoreAttachments(arrFiles, null);
                }

                if (requestCode == PICKFILE_RESULT_CODE) {
                    strImageFile = data.getStringExtra("result_file_path");
                    // Image files are recompressed at quality 90 before upload, and the compressed
                    // copy's path replaces the original. The lowercase comparisons match any
                    // letter case, so PHOTO.JPG matches ".jpg". Other files upload as picked.
                    if (strImageFile.toLowerCase().endsWith(".jpg") || strImageFile.endsWith(".JPG") || strImageFile.toLowerCase().endsWith(".jpeg") || strImageFile.toLowerCase().endsWith(".JPEG")
                            || strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".png") || strImageFile.toLowerCase().endsWith(".PNG")
                            || strImageFile.toLowerCase().endsWith(".gif") || strImageFile.toLowerCase().endsWith(".GIF") || strImageFile.toLowerCase().endsWith(".bmp") || strImageFile.toLowerCase().endsWith(".BMP")) {
                        strImageFile = new Compressor(mActivity)
                                .setQuality(90)
                                .compressToFile(new File(strImageFile)).getAbsolutePath();
                    }

                    arrFiles.add(strImageFile);
                    addMoreAttachments(arrFiles, null);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Either uploads one new file or just shows an existing server attachment, building the list
     * row for it in onPreExecute. A row for a new file is added only when the server answers 101,
     * while a server attachment returns "C0" at once and its row is added. The task is chained:
     * when it finishes it drops the first path and starts a new task for the rest, so files upload
     * one after another.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {

        HttpURLConnection conn = null;
        String filePath = null;
        EmpAsgAttachmentList emp = null;
        /**
         * The same list object is passed to the next task in the chain after its first element has
         * been removed.
         */
        ArrayList<String> arrFiles = new ArrayList<>();
        RelativeLayout view = null;

        public UploadFileAsync(ArrayList<String> arrFiles, EmpAsgAttachmentList emp) {
            this.arrFiles = arrFiles;
            this.emp = emp;
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog and filePath are set only when a path was given. For a server
            // attachment filePath stays null, which selects the branch below and the "C0" result.
            if (arrFiles.size() > 0) {
                showProgress();
                filePath = arrFiles.get(0);
            }
            llAttFiles.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = (RelativeLayout) inflater.inflate(R.layout.row_attachment_create_homework, null);
            TextView tvAttachmentName = (TextView) view.findViewById(R.id.tvAttachmentName);
            final TextView im_red = (TextView) view.findViewById(R.id.tvRemoved);
            im_red.setVisibility(View.GONE);
            final RelativeLayout rl_deleted = (RelativeLayout) view.findViewById(R.id.rlA22);
            // A single request object describes the row for both opening and deleting it. FileUrl
            // "" marks a file uploaded in this session, while a non-empty FileUrl (the server
            // path) marks an existing server attachment; this difference decides how a delete is
            // handled.
            final DeleteAttachmentRequest del = new DeleteAttachmentRequest();
            if (filePath == null && emp != null) {
                del.setAssignmentId(AssignmentId);
                del.setFullFileName(emp.getFullFileName());
                del.setOrgId(OrgId);
                del.setUniqueText(UniqueText);
                del.setFilePath(emp.getDownloadFile());
                del.setFileUrl(emp.getFilePath());
                tvAttachmentName.setText(emp.getFullFileName());
            } else {
                File f = new File(filePath);
                tvAttachmentName.setText(f.getName());
                del.setAssignmentId(AssignmentId);
                del.setFullFileName(f.getName());
                del.setOrgId(OrgId);
                del.setUniqueText(UniqueText);
                del.setFilePath(filePath);
                del.setFileUrl("");
            }
            // The same object is set as the tag on the row and on its delete area, so both click
            // handlers read it back from the clicked view.
            view.setTag(del);
            rl_deleted.setTag(del);

            // For a server attachment, opening the row builds storeDir as external storage / app
            // name / user id / "Employee Assignment" / assignment id. It creates each missing
            // level one at a time, because mkdir does not create parents, and then hands the
            // attachment to downloadFile.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();

                        if (del != null) {
                            if (emp != null) {
                                storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
                                File folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }

                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }

                                storeDir = storeDir + File.separator + "Employee Assignment";
                                folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }

                                storeDir = storeDir + File.separator + emp.getAssignmentId();
                                folder = new File(storeDir);
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                            }
                        }

                        downloadFile(emp.getFilePath(), emp.getFullFileName(), EmployeeId, del);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The delete area does nothing once the removed label is visible, so a server
            // attachment can be queued from here only once.
            rl_deleted.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    if (im_red.getVisibility() == View.GONE) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setCancelable(true);
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.setMessage("Are you sure you want to delete this attachment?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();

                                // Session uploads are deleted on the server at once, with their
                                // UniqueText and assignment id "0"; the ternary always yields "0"
                                // in this branch. Server attachments are only marked removed and
                                // queued in delAttachments for submit.
                                if (del.getFileUrl().equalsIgnoreCase("")) {
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        JsonArray jarr = new JsonArray();
                                        JsonObject jobj = new JsonObject();
                                        jobj.addProperty("OrgId", del.getOrgId());
                                        jobj.addProperty("AssignmentId", del.getFileUrl().equalsIgnoreCase("") ? "0" : del.getAssignmentId());
                                        jobj.addProperty("UniqueText", del.getUniqueText());
                                        jobj.addProperty("FullFileName", del.getFullFileName());
                                        jarr.add(jobj);

                                        deleteAttachments(jarr, del);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                } else {
                                    im_red.setVisibility(View.VISIBLE);
                                    // Removing before adding keeps a single entry per object in
                                    // delAttachments.
                                    delAttachments.remove(del);
                                    delAttachments.add(del);
                                }

                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
        }

        /**
         * Returns "C0" for a server attachment, and "Executed" when the file is missing or the
         * reply carries no StatusText. A 200 JSON reply that has StatusText gives
         * "StatusId==StatusText"; for example, StatusId 101 with text "Done" gives "101==Done". On
         * an exception it returns the exception's message.
         */
        @Override
        protected String doInBackground(String... value) {
            if (filePath == null && emp != null) {
                return "C0";
            }

            try {
                File file = new File(filePath);
                if (!file.exists())
                    return "Executed";
                // The upload URL is the host for the login user's org group followed by the fixed
                // upload path.
                String url = common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadassignmentattachment";

                FileInputStream fileInputStream = new FileInputStream(file);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);

                conn.setRequestMethod("POST");
                // The multipart/form-data body is built by hand. It holds the text parts OrgId,
                // AssignmentId (empty for a new assignment) and UniqueText, then the file as the
                // part UploadedFile. The parts are separated by the "*****" boundary, and the body
                // ends with the boundary followed by two hyphens.
                String boundary = "*****";
                String crlf = "\r\n";
                String twoHyphens = "--";
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                DataOutputStream request = new DataOutputStream(conn.getOutputStream());
                request.writeBytes(twoHyphens + boundary + crlf);
                request.writeBytes("Content-Disposition: form-data; name=\"OrgId\"" + crlf);
                request.writeBytes(crlf);
                request.writeBytes(OrgId);
                request.writeBytes(crlf);

                request.writeBytes(twoHyphens + boundary + crlf);
                request.writeBytes(twoHyphens + boundary + crlf);
                request.writeBytes("Content-Disposition: form-data; name=\"AssignmentId\"" + crlf);

                request.writeBytes(crlf);
                request.writeBytes(AssignmentId);
                request.writeBytes(crlf);

                request.writeBytes(twoHyphens + boundary + crlf);
                request.writeBytes(twoHyphens + boundary + crlf);
                request.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + crlf);

                request.writeBytes(crlf);
                request.writeBytes(UniqueText);
                request.writeBytes(crlf);

                request.writeBytes(twoHyphens + boundary + crlf);
                request.writeBytes(twoHyphens + boundary + crlf);

                String connstr = "Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + crlf;
                request.writeBytes(connstr);
                request.writeBytes(crlf);
                // The buffer size is the byte count that available() reports, capped at 5 MiB (5 *
                // 1024 * 1024 = 5242880 bytes). A 200 KB file gets a 200 KB buffer, and a 12 MB
                // file is read in 5 MiB chunks. An empty file gets a zero-length buffer, its first
                // read returns 0, and the copy loop is skipped.
                int bytesAvailable = fileInputStream.available();
                int maxBufferSize = 1024 * 1024 * 5;
                int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                byte[] buffer = new byte[bufferSize];

                // read file and write it into form...
                int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                while (bytesRead > 0) {
                    request.write(buffer, 0, bytesRead);
                    bytesAvailable = fileInputStream.available();
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }

                request.writeBytes(crlf);
                request.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

                // handle response
                final int resp = conn.getResponseCode();
                final String msg = conn.getResponseMessage();
                // Reads the whole response body into one string; if reading fails, sb is set to
                // null.
                StringBuffer sb = new StringBuffer();
                InputStream in = null;
                try {
                    in = new BufferedInputStream(conn.getInputStream());
                    String line = "";
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } catch (Exception e) {
                    Log.i("ErrorTag", "Error reading InputStream");
                    sb = null;
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception e) {
                            Log.i("ErrorTag", "Error closing InputStream");
                        }
                    }
                }

                fileInputStream.close();
                request.flush();
                request.close();
                // Only a 200 reply is parsed. It must be a JSON object, and StatusId is read only
                // when StatusText is present.
                if (resp == 200) {
                    JSONObject jobj = new JSONObject(sb.toString());
                    if (jobj.has("StatusText")) {
                        return jobj.get("StatusId").toString() + "==" + jobj.get("StatusText").toString();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();

            }
            return "Executed";
        }

        /**
         * Adds the row for "C0" and for a StatusId of 101. Any other "id==text" result shows its
         * text in a toast, and results without "==" are shown as they are. The chain then moves on
         * whatever the outcome.
         */
        @Override
        protected void onPostExecute(String result) {
            endProgress();
            try {
                if (result.equalsIgnoreCase("C0")) {
                    llAttFiles.addView(view);
                } else if (result != null) {
                    if (result.contains("==") && view != null) {
                        if (result.split("==")[0].equalsIgnoreCase("101")) {
                            llAttFiles.addView(view);
                        }
                    }

                    if (result.contains("==") && !result.split("==")[0].equalsIgnoreCase("101")) {
                        Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
                    } else if (!result.contains("==")) {
                        Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Example: with paths [a, b], the first task uploads a, removes it here and starts a
            // task for [b]; that task removes b and stops because the list is then empty.
            if (arrFiles.size() > 0) {
                arrFiles.remove(0);
                if (arrFiles.size() > 0) {
                    new UploadFileAsync(arrFiles, emp).execute();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            progressDialog.setMessage(progress[0]);
        }

    }

    /**
     * Per-row record used to open or delete an attachment, and also as the view tag that finds the
     * row again. equals is not overridden, so findViewWithTag and delAttachments.remove match only
     * the very same instance.
     */
    class DeleteAttachmentRequest {
        /**
         * FilePath is the local file, either the picked path or the downloaded copy; FileUrl is
         * the server path, or empty for a session upload.
         */
        String OrgId, AssignmentId, UniqueText, FullFileName, FilePath, FileUrl;

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String fileUrl) {
            FileUrl = fileUrl;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }

        public String getAssignmentId() {
            return AssignmentId;
        }

        public void setAssignmentId(String assignmentId) {
            AssignmentId = assignmentId;
        }

        public String getFullFileName() {
            return FullFileName;
        }

        public void setFullFileName(String fullFileName) {
            FullFileName = fullFileName;
        }

        public String getOrgId() {
            return OrgId;
        }

        public void setOrgId(String orgId) {
            OrgId = orgId;
        }

        public String getUniqueText() {
            return UniqueText;
        }

        public void setUniqueText(String uniqueText) {
            UniqueText = uniqueText;
        }
    }


    /**
     * Binds the ButterKnife views before anything uses them and sets up the drawer and title bar.
     * It also loads the permission object for the login user and the same screen id that the
     * activity log uses; the create, update and delete checks read it later. A non-numeric user id
     * throws here, and the exception is caught and logged.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        try {
            mActivity.drawerdisable(true);
            mActivity.setTitle("Create Assignment",2);
            mActivity.hideTitleBar(false);

        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20094"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reapplies the same drawer and title settings as onViewCreated each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mActivity.drawerdisable(true);
            mActivity.setTitle("Create Assignment",2);
            mActivity.hideTitleBar(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the shared ids and starts the loading chain. The teacher profile row for the login user
     * must exist, because its EmployeeId is read directly. In edit mode the form is prefilled from
     * the cached assignment that matches id, assigned date and user; if no row matches, the fields
     * stay blank.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        TeacherProfile student = new Select()
                .from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login_response_table.getUserId())).querySingle();
        EmployeeId = student.getEmployeeId();
        OrgId = login_response_table.getOrgId();
        if (!AssignmentId.equalsIgnoreCase("") && !AssignedDate.equalsIgnoreCase("")) {
            empClassworkList = new Select().from(EmployeeAssignmentList.class)
                    .where(EmployeeAssignmentList_Table.AssignmentId.eq(AssignmentId))
                    .and(EmployeeAssignmentList_Table.AssignedDate.eq(AssignedDate))
                    .and(EmployeeAssignmentList_Table.UserId.eq(login_response_table.getUserId())).querySingle();

            if (empClassworkList != null) {
                etAsgRemark.setText(empClassworkList.getRemark());
                etAsgTitle.setText(empClassworkList.getTitle());
                btnSubject.setText(empClassworkList.getSubjectTitle());
                try {
                    tvStartDate.setText(empClassworkList.getAssignedDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SubjectId = empClassworkList.getSubjectId();
                tvEndDate.setText(empClassworkList.getDueDate());
            }
        }

        // A new form starts on today's date in dd/MM/yyyy and leaves the start date editable; a
        // form opened with an assigned date keeps the start date fixed.
        if (AssignedDate.equalsIgnoreCase("")) {
            Calendar myCalendar = Calendar.getInstance();
            tvStartDate.setText(sdf1.format(myCalendar.getTime()));
            llStartDate.setEnabled(true);
            tvStartDate.setEnabled(true);
        } else {
            llStartDate.setEnabled(false);
            tvStartDate.setEnabled(false);
        }

        // Edit mode shows the delete button and syncs attachments first, then loads subjects from
        // inside the callback, so each step starts after the previous one answers. Create mode
        // goes straight to subjects. In edit mode offline, or when the attachment request fails,
        // subjects are not loaded; offline, cached attachments are still shown.
        if (!AssignmentId.equalsIgnoreCase("")) {
            btn_delete.setVisibility(View.VISIBLE);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentList(
                        AssignmentId, OrgId, AssignmentId.equalsIgnoreCase("") ? "" : UniqueText,
                        new Callback<List<EmpAsgAttachmentList>>() {
                            @Override
                            public void success(List<EmpAsgAttachmentList> empAsgAttList, Response response) {
                                try {
                                    List<String> fullFileName = new ArrayList<>();
                                    for (int i = 0; i < empAsgAttList.size(); i++) {
                                        fullFileName.add(empAsgAttList.get(i).getFullFileName());
                                    }
                                    // Drops cached attachments for this assignment and employee
                                    // that the server no longer lists. Rows that are still listed
                                    // keep their DownloadFile path.
                                    new Delete().from(EmpAsgAttachmentList.class)
                                            .where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                                            .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId))
                                            .and(EmpAsgAttachmentList_Table.FullFileName.notIn(fullFileName)).query();

                                    // Upsert keyed by server path, file name, assignment and
                                    // employee. New rows start with an empty DownloadFile, meaning
                                    // not downloaded yet. Existing rows get only their path and
                                    // full name refreshed, so an earlier download stays linked.
                                    for (int i = 0; i < empAsgAttList.size(); i++) {
                                        EmpAsgAttachmentList list = new Select().from(EmpAsgAttachmentList.class)
                                                .where(EmpAsgAttachmentList_Table.FilePath.eq(empAsgAttList.get(i).getFilePath()))
                                                .and(EmpAsgAttachmentList_Table.FileName.eq(empAsgAttList.get(i).getFileName()))
                                                .and(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                                                .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId))
                                                .querySingle();

                                        if (list == null) {
                                            list = new EmpAsgAttachmentList();
                                            list.setDownloadFile("");
                                            list.setFullFileName(empAsgAttList.get(i).getFullFileName());
                                            list.setFilePath(empAsgAttList.get(i).getFilePath());
                                            list.setAssignmentId(AssignmentId);
                                            list.setEmployeeId(EmployeeId);
                                            list.setFileExtension(empAsgAttList.get(i).getFileExtension());
                                            list.setFileName(empAsgAttList.get(i).getFileName());
                                            list.setFileSize(empAsgAttList.get(i).getFileSize());
                                            list.setIsTemp(empAsgAttList.get(i).getIsTemp());
                                        } else {
                                            list.setFilePath(empAsgAttList.get(i).getFilePath());
                                            list.setFullFileName(empAsgAttList.get(i).getFullFileName());
                                        }
                                        list.save();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Runs even when the sync above threw, so cached rows are still
                                // shown and subjects still load.
                                getAttachments();
                                getSubjectListFromApi();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                getAttachments();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            getSubjectListFromApi();
        }
    }

    /**
     * Shows one row for each cached attachment of this assignment and employee. It does this by
     * starting a UploadFileAsync with an empty path list for each row, which adds the row without
     * uploading.
     */
    void getAttachments() {
        try {
            List<EmpAsgAttachmentList> asgAttList = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                    .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).queryList();
            if (asgAttList != null) {
                for (int i = 0; i < asgAttList.size(); i++) {
                    addMoreAttachments(new ArrayList<>(), asgAttList.get(i));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
