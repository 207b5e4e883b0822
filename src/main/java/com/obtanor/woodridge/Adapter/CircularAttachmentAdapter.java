/*
 * Lists a circular's attachments and, on tap, either opens a file that was already downloaded or
 * downloads it first. The click handler in ThisViewHolder builds the per-user, per-circular folder
 * in storeDir and then calls downloadFile. downloadFile looks up the attachment row for a stored
 * download path. If that file still exists, it opens the file through a FileProvider content URI.
 * Otherwise it checks the target path stays inside storeDir and, when online, starts BackTask.
 * BackTask shows progress in a notification keyed by the attachment's idVal. It streams the file
 * to disk, records the saved path on the matching database rows, and reports the outcome through a
 * string code that onPostExecute turns into a toast.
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
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.obtanor.woodridge.response.CircularAttachments_Table;
import com.obtanor.woodridge.response.CircularAttachments_Table_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class CircularAttachmentAdapter extends MjolnirRecyclerAdapter<CircularAttachments_Table> {
    public boolean isGrid = false;
    MainActivity mActivity;
    List<CircularAttachments_Table> list = new ArrayList();
    /**
     * Shared state: the click handler rewrites this field before every download, and both
     * downloadFile and BackTask read it afterwards. The folder in use is therefore the one built
     * by the most recent click.
     */
    String storeDir = "";
    /**
     * Set once from the constructor. BackTask uses it to pick which database rows receive the
     * download path.
     */
    String circularId = "";

    public CircularAttachmentAdapter(MainActivity context, List<CircularAttachments_Table> list, String circularId) {
        super(context.getApplicationContext(), list);
        this.list = list;
        mActivity = context;
        this.circularId = circularId;

        // Initial value without the user and circular sub-folders. The click handler replaces it
        // with the full folder path before any download.
        storeDir = Environment.getExternalStorageDirectory()
                + File.separator
                + mActivity.getString(R.string.app_name) + File.separator;
    }

    public void addData(List<CircularAttachments_Table> list) {
        // If the caller passes the list already held, clearing it first would also empty the
        // source, so then only a redraw happens. Otherwise the contents are copied into the
        // existing object, which stays the one passed to the superclass constructor.
        if (this.list != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<CircularAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new ThisViewHolder(vi);
    }

    /**
     * Expects storeDir to hold this attachment's folder already. The click handler builds it, and
     * the downloaded file is saved as storeDir plus the file name.
     */
    public void downloadFile(String filePath, String fileName, String circularId, int idVal) {
        String path = storeDir + File.separator + fileName;

        // Matches on the circular id and the raw file URL. A row without a saved path, or with a
        // saved file that has since been deleted, falls through to the download branch.
        CircularAttachments_Table table = new Select()
                .from(CircularAttachments_Table.class)
                .where(CircularAttachments_Table_Table.CircularId.eq(circularId))
                .and(CircularAttachments_Table_Table.FilePath.eq(filePath))
                .querySingle();

        String downloadPath = "";
        if (table != null)
            downloadPath = table.getDownloadPath();

        if (downloadPath != null && !downloadPath.equalsIgnoreCase("") && new File(downloadPath).exists()) {
            try {
                Intent intentUrl = new Intent();
                intentUrl.setAction(Intent.ACTION_VIEW);
                File file = new File(downloadPath);
                // The authority is the package name plus ".provider", and it must match a provider
                // declared for the app. The read-grant flag lets the viewer app open the content
                // URI.
                Uri contentUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
                intentUrl.setDataAndType(contentUri, mActivity.getMimeType(filePath));
                intentUrl.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intentUrl);

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Compares canonical paths, so a file name such as "../other.pdf" that resolves
            // outside storeDir stops the download.
            if (!isInsideDir(storeDir, path)) {
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                return;
            }
            // BackTask gets the local path as its file name, the URL both as a constructor
            // argument and as execute's parameter, and idVal as the notification id.
            if (ConnectionUtil.isInternetAvailable(mActivity))
                new BackTask(path, filePath, idVal).execute(filePath);
            else
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    private boolean isInsideDir(String dir, String path) {
        try {
            // The separator is appended so a sibling folder that only shares the prefix does not
            // match. For example, "/x/Circular/12" must not accept "/x/Circular/123/a.pdf". Any
            // IOException counts as outside.
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public class ThisViewHolder extends MjolnirViewHolder<CircularAttachments_Table> {
        @BindView(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;
        @BindView(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void bind(CircularAttachments_Table data, final int position, List<Object> list) {
            try {
                tvAttachmentName.setText(CircularAttachmentAdapter.this.list.get(position).getFileName().trim());
                llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.out.println("ThisViewHolder.onClick");

                        // The path is rebuilt from the storage root on every click, so repeated
                        // taps do not keep stacking folder names onto storeDir.
                        storeDir = Environment.getExternalStorageDirectory()
                                + File.separator
                                + mActivity.getString(R.string.app_name);
                        File f = new File(storeDir);
                        // mkdir creates one level at a time, so each level is created in order:
                        // app folder, then user id, then "Circular", then circular id. For
                        // example, this gives <storage>/<app name>/42/Circular/7.
                        if (!f.exists()) {
                            f.mkdir();
                        }

                        storeDir = storeDir
                                + File.separator
                                + Common_Methods.getLoginUser(mActivity).getUserId();

                        File f1 = new File(storeDir);
                        if (!f1.exists()) {
                            f1.mkdir();
                        }


                        storeDir = storeDir
                                + File.separator
                                + "Circular";

                        File f2 = new File(storeDir);
                        if (!f2.exists()) {
                            f2.mkdir();
                        }

                        storeDir = storeDir
                                + File.separator
                                + CircularAttachmentAdapter.this.list.get(position).getCircularId();

                        File f3 = new File(storeDir);
                        if (!f3.exists()) {
                            f3.mkdir();
                        }


                        // Runs only after the folder chain exists and storeDir points at it. Both
                        // downloadFile and the later BackTask rely on that.
                        downloadFile(CircularAttachmentAdapter.this.list.get(position).getFilePath(),
                                CircularAttachmentAdapter.this.list.get(position).getFileName(),
                                CircularAttachmentAdapter.this.list.get(position).getCircularId(),
                                CircularAttachmentAdapter.this.list.get(position).getIdVal());
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Downloads one attachment while showing progress in a notification. The code returned by
     * doInBackground is "1" for success, "0" for a non-200 response, "-1" when the folder cannot
     * be created, and "-2" for any exception. onPostExecute maps each code to a toast.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "", fileUrl = "";
        int idVal = 0;
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        Methods methods;

        public BackTask(String fileName, String fileUrl, int idVal) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.idVal = idVal;

            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading circular attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // The notification's tap action opens the target file path before it has been written.
            // It only shows content once the download has finished.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            File file = new File(fileName);
            Uri contentUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
            intent.setDataAndType(contentUri, mActivity.getMimeType(fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(pIntent);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                int count;
                // Spaces in the URL are encoded as %20 before the connection opens. Other
                // characters are sent unchanged.
                URL url = new URL(params[0].replaceAll(" ", "%20"));
                try {
                    // storeDir is read again here on the background thread, so the folder checked
                    // is the one set by the latest click.
                    File outputPath = new File(storeDir);
                    if (!outputPath.exists()) {
                        outputPath.mkdir();
                    }
                    if (outputPath.exists()) {
                        // The connection is wrapped for Firebase Performance network monitoring
                        // before the headers are set. It is then cast to HttpURLConnection, so the
                        // URL is expected to be http or https.
                        URLConnection conexion = FirebasePerfUrlConnection.instrument(url.openConnection());
                        ((HttpURLConnection) conexion).setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        ((HttpURLConnection) conexion).setRequestProperty("Accept", "*/*");

                        if (((HttpURLConnection) conexion).getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream input = conexion.getInputStream();
                            FileOutputStream output = new FileOutputStream(fileName);
                            int lenghtOfFile = conexion.getContentLength();
                            // Copies in 1 KB chunks and publishes a whole percentage after each
                            // one. For example, 512000 of 1024000 bytes gives (512000*100)/1024000
                            // = "50".
                            byte data[] = new byte[1024];
                            long total = 0;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                output.write(data, 0, count);
                            }

                            input.close();
                            output.flush();
                            output.close();

                            // Every row with this adapter's circular id and the raw, unencoded URL
                            // gets the saved path. A later downloadFile call then finds it and
                            // opens the file directly.
                            List<CircularAttachments_Table> table = new Select()
                                    .from(CircularAttachments_Table.class)
                                    .where(CircularAttachments_Table_Table.CircularId.eq(circularId))
                                    .and(CircularAttachments_Table_Table.FilePath.eq(params[0]))
                                    .queryList();

                            if (table != null && table.size() > 0) {
                                for (int i = 0; i < table.size(); i++) {
                                    table.get(i).setDownloadPath(fileName.trim());
                                    table.get(i).update();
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Published values never contain "==", so the split keeps the whole percentage string,
            // which then becomes the bar's progress out of 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);
            // Using idVal as the notification id makes each update replace the same notification,
            // so each attachment gets its own progress entry.
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String response) {
            methods.isProgressHide();

            // Success keeps the notification but removes its progress bar. Every other code
            // cancels the notification and shows a toast explaining why.
            if (response.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (response.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        // Both onBindViewHolder overrides only delegate to the base adapter and add no work of
        // their own.
        super.onBindViewHolder(holder, position);

    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payload) {
        super.onBindViewHolder(holder, position, payload);
    }
}
