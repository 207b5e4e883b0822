/*
 * Lists assignment attachments and, on a tap, opens a downloaded copy or downloads the file. The
 * holder hides rows whose assignment id is "-1" and otherwise shows the file name and sets a click
 * handler. The click builds a nested folder path under external storage into the shared storeDir
 * field and then calls downloadFile. downloadFile checks the database for a recorded download
 * path: an existing file is opened through FileProvider, and otherwise BackTask fetches it when a
 * connection is available. BackTask writes the file, shows progress in a notification keyed by
 * idVal, records the local path on each matching row, and its result code picks the final message.
 */
package com.obtanor.woodridge.Adapter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerAdapter;
import co.infinum.mjolnirrecyclerview.MjolnirViewHolder;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.response.AssignmentAttachments_Table;
import com.obtanor.woodridge.response.AssignmentAttachments_Table_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class AssignmentAttachmentAdapter extends MjolnirRecyclerAdapter<AssignmentAttachments_Table> {

    MainActivity mActivity;
    /**
     * This is the same object passed to the superclass constructor, and it is read by position in
     * bind and in the click handler, so it has to be changed in place rather than replaced.
     */
    List<AssignmentAttachments_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * Download folder shared by the click handler, downloadFile and BackTask. The constructor sets
     * it with a trailing separator, and each click overwrites it with the full per-user,
     * per-assignment path without one.
     */
    String storeDir = "";

    public AssignmentAttachmentAdapter(MainActivity mActivity, List<AssignmentAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        storeDir = Environment.getExternalStorageDirectory()
                + File.separator
                + mActivity.getString(R.string.app_name)
                + File.separator;
    }

    /**
     * Refills the list the superclass holds, so its count stays in step with the rows read here.
     */
    public void addData(List<AssignmentAttachments_Table> list) {
        // If the caller passes the list already held, the copy is skipped, because clearing first
        // would empty both references and lose every row.
        if (this.list != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        // The notify call runs even when the same list was passed, so changes the caller made to
        // it in place are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<AssignmentAttachments_Table>
    onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attachment, parent, false);
        return new ThisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Draws one attachment row. It reads from the outer list by position rather than from the item
     * argument, so the two must stay in step.
     */
    class ThisViewHolder extends MjolnirViewHolder<AssignmentAttachments_Table> {

        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;


        public ThisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(AssignmentAttachments_Table item, int position, List<Object> payloads) {

            try {

                // An assignment id of "-1" (compared ignoring case) hides the row entirely. A null
                // id throws, and the catch below leaves the row as it was.
                if (list.get(position).getAssignmentId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);
                    // The name is trimmed only for display; the download step uses the untrimmed
                    // name.
                    tvAttachmentName.setText(list.get(position).getFileName().trim());

                    // The listener is set again on every bind and captures that bind's position.
                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // storeDir is rebuilt from the root on each click so paths from
                            // earlier clicks do not stack. For user id 42 and assignment 7, it
                            // ends as <external>/<app name>/42/Assignment/7.
                            storeDir =
                                    Environment.getExternalStorageDirectory()
                                            + File.separator
                                            + mActivity.getString(R.string.app_name);
                            File pdfDir = new File(storeDir);
                            if (!pdfDir.exists()) {
                                // mkdir creates a single level, which is why each folder is
                                // checked and created in order, parent before child.
                                pdfDir.mkdir();
                            }
                            storeDir = storeDir
                                    + File.separator
                                    + Common_Methods.getLoginUser(mActivity).getUserId();

                            File pdfDirSub = new File(storeDir);
                            if (!pdfDirSub.exists()) {
                                pdfDirSub.mkdir();
                            }

                            storeDir = storeDir
                                    + File.separator
                                    + "Assignment";

                            File pdfDirS = new File(storeDir);
                            if (!pdfDirS.exists()) {
                                pdfDirS.mkdir();
                            }

                            storeDir = storeDir
                                    + File.separator
                                    + list.get(position).getAssignmentId();

                            File pdfDir3 = new File(storeDir);
                            if (!pdfDir3.exists()) {
                                pdfDir3.mkdir();
                            }

                            // downloadFile builds its target from storeDir, so it has to run after
                            // the path above is complete.
                            downloadFile(list.get(position).getFilePath(),
                                    list.get(position).getFileName(),
                                    list.get(position).getAssignmentId(),
                                    list.get(position).getIdVal());

                        }
                    });

                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * path is the remote URL and also the database key. The local target is storeDir plus the last
     * segment of fileName, so "docs/report.pdf" becomes storeDir + "/report.pdf".
     */
    public void downloadFile(String path, String fileName, String assignmentId, int idVal) {
        String path1 = storeDir + File.separator + new File(fileName).getName();

        // Finds the row for this assignment and remote path to learn whether it was already
        // downloaded.
        AssignmentAttachments_Table table = new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                .and(AssignmentAttachments_Table_Table.FilePath.eq(path))
                .querySingle();
        // An empty default makes "no row" take the same branch as "no recorded path".
        String downloadedPath = "";
        if (table != null) {
            downloadedPath = table.getDownloadPath();
        }
        // There are three outcomes: a recorded path that exists on disk is opened; a recorded path
        // whose file is gone is downloaded again; no recorded path is downloaded.
        if (downloadedPath != null && !downloadedPath.equalsIgnoreCase("")) {
            if (new File(downloadedPath).exists()) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    File file = new File(downloadedPath);
                    // The authority is the package name plus ".provider". The content URI together
                    // with the read-permission flag lets the viewing app read the file.
                    Uri photoURI = FileProvider.getUriForFile(mActivity,
                            mActivity.getPackageName() + ".provider",
                            file);
                    // The MIME type is taken from the remote path, not from the local file name.
                    intent.setDataAndType(photoURI, mActivity.getMimeType(path));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // This is reached when no installed app handles the file's type.
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // path1 becomes BackTask's local output path. path is passed to execute, and
                    // doInBackground downloads from that argument.
                    new BackTask(path1, path, assignmentId, idVal).execute(path);
                } else {
                    new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        } else {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(path1, path, assignmentId, idVal).execute(path);
            } else {
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Downloads an assignment attachment in the background and shows its progress in a notification.
     **/
    private class BackTask extends AsyncTask<String, String, String> {

        /**
         * fileName holds the full local output path, not a bare name. AssignmentId filters which
         * rows get the download path after a successful fetch.
         */
        String fileName = "", fileUrl = "", AssignmentId = "";
        /**
         * idVal is also the notification id, so progress, success and cancel all act on one
         * notification. Two downloads with the same idVal share it.
         */
        int idVal = 0;
        Methods methods;
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String assignmentId, int idVal) {
            this.fileName = fileName;
            this.idVal = idVal;
            this.fileUrl = fileUrl;
            this.AssignmentId = assignmentId;

            // Shows the progress indicator before the task starts and hides it once the task
            // finishes.
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // This indicator is hidden in onPostExecute whatever the result.
            methods.isProgressShow(mActivity);

            mNotifyManager =
                    (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder
                    .setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            // The accent color is only set on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            // The view intent points at the local file before it exists, so tapping the finished
            // notification opens the downloaded copy.
            File file = new File(fileName);
            Uri photoURI = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider",
                    file);
            intent.setDataAndType(photoURI, mActivity.getMimeType(fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            PendingIntent intent2 = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(intent2);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only spaces are escaped as %20; every other character of the URL is used as
                // given.
                URL url = new URL(f_url[0].replaceAll(" ", "%20"));
                try {
                    // storeDir is created again if it is missing; if it still does not exist, the
                    // task returns "-1".
                    File pdfDirS = new File(storeDir);
                    if (!pdfDirS.exists()) {
                        pdfDirS.mkdir();
                    }
                    if (pdfDirS.exists()) {
                        // The connection is wrapped by Firebase Performance monitoring, and the
                        // cast to HttpURLConnection expects an http or https URL.
                        URLConnection urlConnection =
                                FirebasePerfUrlConnection.instrument(url.openConnection());
                        HttpURLConnection connection = (HttpURLConnection) urlConnection;
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");

                        // Any status other than 200 returns "0" and writes nothing.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            // input stream to read file
                            InputStream inputStream = connection.getInputStream();

                            FileOutputStream fileOutputStream = new FileOutputStream(fileName);
                            int lengthOfFile = connection.getContentLength();

                            long total = 0;

                            byte data[] = new byte[1024];

                            while ((count = inputStream.read(data)) != -1) {
                                total += count;
                                // Percentage is total*100/length, so 512 of 2048 bytes gives 25.
                                // total is a long, so the multiplication does not overflow for
                                // large files.
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                fileOutputStream.write(data, 0, count);
                            }

                            inputStream.close();
                            fileOutputStream.flush();
                            fileOutputStream.close();

                            // Rows are matched on the raw URL (before the %20 escaping), the same
                            // key downloadFile queries, so the recorded path is found on the next
                            // tap.
                            List<AssignmentAttachments_Table> assignmentAttachments_tables = new Select().from(AssignmentAttachments_Table.class)
                                    .where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId))
                                    .and(AssignmentAttachments_Table_Table.FilePath.eq(f_url[0]))
                                    .queryList();
                            if (assignmentAttachments_tables != null && assignmentAttachments_tables.size() > 0) {
                                for (int i = 0; i < assignmentAttachments_tables.size(); i++) {
                                    // Every matching row receives the trimmed local path, not just
                                    // the first.
                                    assignmentAttachments_tables.get(i).setDownloadPath(fileName.trim());
                                    assignmentAttachments_tables.get(i).update();
                                }
                            }
                            // Result codes are "1" for success, "0" for a non-200 response, "-1"
                            // for a missing folder and "-2" for an exception; onPostExecute maps
                            // each to a message.
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The inner catch covers connection and I/O errors, the outer one covers a
                    // malformed URL, and both end in "-2".
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The bar is determinate with a maximum of 100, matching the percentages published
            // above.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Notifying with the same id replaces the previous progress notification.
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String temp) {
            // The indicator is hidden before branching so it is cleared on every outcome.
            methods.isProgressHide();
            if (temp.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // A zero maximum and zero progress remove the bar, leaving only the success text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (temp.equalsIgnoreCase("0")) {
                // On any failure the progress notification is removed rather than updated.
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (temp.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
