/*
 * Lists homework attachments. On tap it opens a copy downloaded earlier, or downloads the file
 * into a per-user, per-classwork folder on external storage. The click handler builds that folder
 * path step by step in the shared storeDir field, creating each level, then calls downloadFile.
 * downloadFile checks the target stays inside the folder, looks up a stored download path in the
 * local database, and opens that file through the FileProvider if it still exists. Otherwise, when
 * a connection is available, BackTask fetches the URL on a background thread, shows progress in a
 * notification, writes the local path to every matching row, and reports the result in a toast.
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
import com.obtanor.woodridge.response.HomeworkAttachments_Table;
import com.obtanor.woodridge.response.HomeworkAttachments_Table_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HomeworkAttachmentAdapter extends MjolnirRecyclerAdapter<HomeworkAttachments_Table> {
    public boolean isGrid = false;
    /**
     * addData refills this object in place and never reassigns it.
     */
    List<HomeworkAttachments_Table> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Shared by the click handler, downloadFile, isInsideStoreDir and BackTask; at download time
     * it holds the folder built by the latest click.
     */
    String storeDir = "";

    public HomeworkAttachmentAdapter(MainActivity mActivity1, List<HomeworkAttachments_Table> notifications) {
        super(mActivity1.getApplicationContext(), notifications);
        list = notifications;
        mActivity = mActivity1;
        // Starting value, ending in a separator; the first click replaces it.
        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;

    }


    public void addData(List<HomeworkAttachments_Table> notifications) {
        // Skipping the clear when the same list is passed in matters: clearing first would empty
        // the source before addAll copies from it, leaving no rows.
        if (list != notifications) {
            list.clear();
            list.addAll(notifications);
        }
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<HomeworkAttachments_Table> onCreateItemViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new ThisViewHolder(view);
    }

    public class ThisViewHolder extends MjolnirViewHolder<HomeworkAttachments_Table> {

        @BindView(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        protected void bind(HomeworkAttachments_Table item, final int position, List<Object> payloads) {
            try {
                // A classwork id of "-1" hides the row; any other row shows the trimmed file name.
                if (list.get(position).getClassworkId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);
                    tvAttachmentName.setText(list.get(position).getFileName().trim());
                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebuilt from the storage root on every click, so an earlier click's
                            // path is not extended. For user 42 and classwork 7 it becomes
                            // root/app_name/42/Homework/7. Each level is created in turn, because
                            // mkdir makes only one directory and needs its parent to exist.
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);
                            File f = new File(storeDir);
                            if (!f.exists()) {
                                f.mkdir();
                            }
                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            File ff = new File(storeDir);
                            if (!ff.exists()) {
                                ff.mkdir();
                            }
                            storeDir = storeDir + File.separator + "Homework";
                            File fff = new File(storeDir);
                            if (!fff.exists()) {
                                fff.mkdir();
                            }
                            storeDir = storeDir + File.separator + list.get(position).getClassworkId();
                            File ffff = new File(storeDir);
                            if (!ffff.exists()) {
                                ffff.mkdir();
                            }
                            // downloadFile reads storeDir, so it must run after the folder path is
                            // built above.
                            downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getClassworkId(),list.get(position).getIdVal());
                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * url is the remote path and also the FilePath key in the database; fileName starts as a bare
     * name; AssignmentId is the classwork id; idVal is used as the notification id.
     */
    public void downloadFile(String url, String fileName, String AssignmentId,int idVal) {
        String Url = "";
        // From here on fileName is the full destination path inside storeDir.
        fileName = storeDir + File.separator + fileName;
        // Rejects names that resolve outside the folder: "../x" canonicalises into the parent and
        // fails the prefix check, so a toast is shown and nothing is downloaded.
        if (!isInsideStoreDir(new File(fileName))) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }

        // Matches by classwork id and remote path. The stored download path is used only if a file
        // still exists there, so a deleted copy is downloaded again.
        HomeworkAttachments_Table o = new Select().from(HomeworkAttachments_Table.class).where(HomeworkAttachments_Table_Table.ClassworkId.eq(AssignmentId)).and(HomeworkAttachments_Table_Table.FilePath.eq(url)).querySingle();
        if (o != null) {
            Url = o.getDownloadPath();
        }

        if (Url != null && !Url.equalsIgnoreCase("") && new File(Url).exists()) {
            try {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                File new_file = new File(Url);
                // Shares the file as a content URI from the package's ".provider" authority and
                // grants read access so the viewer app can open it; the MIME type comes from the
                // remote url.
                Uri apkURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", new_file);
                i.setDataAndType(apkURI, mActivity.getMimeType(url));
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(i);
            } catch (ActivityNotFoundException act) {
                act.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            // Starts the download only when a connection is reported; otherwise a snackbar asks
            // the user to check it.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(fileName, url, AssignmentId,idVal).execute(url);
            } else {
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }
    }

    /**
     * A separator is appended to the base so that a sibling sharing the prefix, such as folder 70
     * next to 7, does not pass. An IOException counts as outside.
     */
    private boolean isInsideStoreDir(File file) {
        try {
            String base = new File(storeDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns "1" on success, "0" when the server answers other than OK, "-1" when the folder
     * can't be made, and "-2" on any exception. onPostExecute maps each code to a notification and
     * a toast.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "", AssignmentId = "";
        NotificationCompat.Builder mBuilder;
        int idVal = 0;

        NotificationManager mNotifyManager;
        Methods methods;


        public BackTask(String fileName, String fileUrl, String AssignmentId, int idValue) {
            this.fileName = fileName;
            this.idVal = idValue;
            this.fileUrl = fileUrl;
            this.AssignmentId = AssignmentId;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The progress dialog shown here is hidden in onPostExecute whatever the result.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading homework attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The tap intent points at the destination file and is set once on the builder, so the
            // progress and success notifications built from it all carry it.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            File new_file = new File(fileName);
            Uri apkURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", new_file);
            i.setDataAndType(apkURI, mActivity.getMimeType(fileUrl));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, i, 0);
            mBuilder.setContentIntent(pIntent);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();

        }


        @Override
        protected String doInBackground(String... strings) {
            try {
                // Only spaces are escaped to %20 before the URL is built; other characters pass
                // through unchanged.
                URL url = new URL(strings[0].replaceAll(" ", "%20"));


                try {
                    File f = new File(storeDir);
                    if (!f.exists()) {
                        f.mkdir();
                    }
                    // Checked again after mkdir, since mkdir can fail; in that case the task
                    // returns "-1".
                    if (f.exists()) {
                        HttpURLConnection conexion = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        // The headers are set before getResponseCode, which sends the request.
                        conexion.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        conexion.setRequestProperty("Accept", "*/*");
                        if (conexion.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream ins = conexion.getInputStream();
                            FileOutputStream fos = new FileOutputStream(fileName);
                            int lenghtOfFile = conexion.getContentLength();
                            long total = 0;
                            byte data[] = new byte[1024];
                            int count;

                            while ((count = ins.read(data)) != -1) {
                                total += count;
                                // Percent of the bytes received so far against the reported
                                // length; for example 512 of 2048 bytes gives 25.
                                int progress = (int) ((total * 100) / lenghtOfFile);
                                publishProgress("" + progress);
                                fos.write(data, 0, count);
                            }

                            ins.close();
                            fos.flush();
                            fos.close();
                            // Matches on the unescaped url, the same value downloadFile looks up
                            // as FilePath, so a later tap finds the saved path and opens the local
                            // copy.
                            List<HomeworkAttachments_Table> o = new Select().from(HomeworkAttachments_Table.class).where(HomeworkAttachments_Table_Table.ClassworkId.eq(AssignmentId)).and(HomeworkAttachments_Table_Table.FilePath.eq(strings[0])).queryList();
                            if (o != null && o.size() > 0) {
                                for (int i = 0; i < o.size(); i++) {
                                    o.get(i).setDownloadPath(fileName.trim());
                                    o.get(i).update();
                                }
                            }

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
                    return "-2";
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
            // Reached when building the URL throws.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Progress comes back as a string and is parsed again; using idVal as the notification
            // id keeps one notification per attachment.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String s) {

            methods.isProgressHide();
            if (s.equalsIgnoreCase("1")) {

                mBuilder.setContentText("Download successful");
                // Zero max and progress removes the bar and leaves the success text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (s.equalsIgnoreCase("0")) {
                // On any failure the progress notification is removed and a toast explains the
                // result.
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (s.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Only delegates to the base adapter.
     */
    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> list) {
        super.onBindViewHolder(holder, position, list);
    }
}
