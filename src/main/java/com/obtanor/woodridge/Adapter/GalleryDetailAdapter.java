/*
 * Shows a grid of gallery photos, three square cells per screen width, and downloads photos to
 * external storage under folders for the app name, user id, Gallery and album. Binding a row loads
 * the image through Fresco at a third of the screen width. A tap on the image opens
 * GalleryActivity, and a tap on the download button starts a BackTask for that photo, after a
 * storage permission check on Android 6 and later. downloadFile() with no arguments copies the
 * whole list into a queue and runs DownloadAllImages, which downloads the head of the queue and
 * then starts a fresh task for the rest. Both tasks share the adapter's storeDir and albumName,
 * rebuild the folder path in the background, register the saved file with MediaStore and show
 * progress in a notification.
 */
package com.obtanor.woodridge.Adapter;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.woodridge.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.woodridge.GalleryActivity;
import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.response.GalleryDetail_Table;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to populate Recycler view which displays list of items
 */
@SuppressWarnings({"deprecation", "TryWithIdenticalCatches", "CanBeFinal", "unused"})
public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {


    public boolean isGrid = false;
    // The activity receives this code back in its permission result callback.
    private static final int PERMISSION_REQUEST_CODE = 1;
    // Holds the base folder path with a trailing separator after the constructor runs. Each
    // download task resets it and extends it to the album folder, so after a task it names the
    // folder the last file was saved in.
    String storeDir = "";
    // addData assigns the given list here, so later changes the caller makes to it show up at the
    // next refresh.
    List<GalleryDetail_Table> list = new ArrayList<>();
    // Holds the id of the row bound most recently in onBindViewHolder; the download tasks use it
    // as the last folder name.
    String albumName = "";
    MainActivity mActivity;
    int deviceWidth = 0;
    // Queue for a download-all run: the head is the photo in progress, and each finished
    // DownloadAllImages removes it.
    List<GalleryDetail_Table> listDownloadAll = new ArrayList<>();
    FragmentGalleryDetail fragmentGalleryDetail;
    // Becomes true once any photo in a download-all run fails and stays true; it is reset only
    // when downloadFile() starts a new run.
    boolean downloadAllFailed = false;

    @Override
    public int getItemViewType(int position) {

        // Keeps the default type, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    /**
     * Refresh same data as response
     *
     * @param listItem response data
     */

    public void addData(List<GalleryDetail_Table> listItem) {

        this.list = listItem;

        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * recycler view constructor
     *
     * @param mActivity holds the activity
     * @param listItem    holds response data
     */
    public GalleryDetailAdapter(MainActivity mActivity, FragmentGalleryDetail fragmentGalleryDetail, List<GalleryDetail_Table> listItem, String albumName) {

        this.list = listItem;
        this.fragmentGalleryDetail = fragmentGalleryDetail;
        this.mActivity = mActivity;
        // The screen width sets both the square cell size and the decode size, e.g. 1080 px gives
        // 360 px cells.
        deviceWidth = Methods.getWidth(mActivity);
        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the RecyclerView as parent but not attached, so the view gets layout
        // params of the parent's type, which ViewHolder then resizes.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false);
        return new ViewHolder(v);
    }

    /**
     * loads the image and sets the click listeners of the item
     *
     * @param holder   to store view objects in it
     * @param position position of the view
     */

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {

            // A null photo path becomes an empty URI. ResizeOptions asks Fresco to decode at about
            // a third of the screen width per side, which matches the cell.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim()))
                    .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                    .build();
            // Passing the old controller lets Fresco reuse it when a recycled holder is bound
            // again.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().
                    setOldController(holder.ivGalleryItem.getController()).
                    setImageRequest(imageRequest).
                    build();

            holder.ivGalleryItem.setController(controller);

            albumName = list.get(position).getId();

            holder.ivGalleryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full-screen viewer only when the activity has its pager set; the
                    // id and the captured position tell GalleryActivity which photo to show.
                    if (mActivity.view_pager_full_screen != null) {
                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("ID", list.get(position).getId());
                        intent.putExtra("POSITION", position);
                        mActivity.startActivity(intent);
                    }
                }
            });

            holder.rlDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a row without a photo path does nothing.
                    if (list != null && list.size() >= position && list.get(position).getPhotoPath() != null) {
                        // From Android 6 on, write access must be granted at runtime; below that
                        // it comes with installation, so the else branch downloads directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            if (checkPermission()) {

                                // The order is fixed: URL, row position (later the notification
                                // id), photo name (used for the notification's file path).
                                String[] strings
                                        = {list.get(position).getPhotoPath().trim(), "" + position, list.get(position).getPhotoName().trim()};

                                fragmentGalleryDetail.setActivityLog("Download","20183");

                                downloadFile(strings);

                            } else {

                                // Only asks for the permission and starts no download, so the user
                                // has to tap again after granting it.
                                requestPermission();
                            }
                        } else {

                            String[] strings = {list.get(position).getPhotoPath().trim(), "" + position, list.get(position).getPhotoName().trim()};
                            fragmentGalleryDetail.setActivityLog("Download","20183");
                            downloadFile(strings);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * checks permission to download files
     */

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED, so true means write access is held.
        return result == 0;
    }

    /**
     * request permission to download file
     */

    private void requestPermission() {

        // The request is made whenever write access is missing.
        ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    // Downloads every photo one after another; does nothing on a null or empty list.
    public void downloadFile() {

        if (list != null && list.size() > 0) {

            listDownloadAll.clear();
            // The queue holds its own copy of the rows, so removing finished entries leaves the
            // list shown in the grid unchanged.
            listDownloadAll.addAll(list);
            downloadAllFailed = false;

            Toast.makeText(mActivity, "Downloading images..", Toast.LENGTH_LONG).show();
            // Only the first task starts here; each task starts the next one from its
            // onPostExecute.
            new DownloadAllImages().execute();
        }
    }

    public void downloadFile(String[] params) {

        String name = params[2];
        // This path serves only the notification's view intent, while the task saves under a name
        // taken from the URL. It uses storeDir as it stands now, which an earlier task may have
        // extended to an album folder.
        String path = storeDir + File.separator + name;

        new BackTask(path).execute(params);
    }



    @Override
    public int getItemCount() {

        return list.size();

    }

    /**
     * In view holder class fetching and initialising design objects.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGalleryItem)
        SimpleDraweeView ivGalleryItem;

        @BindView(R.id.rlDownload)
        RelativeLayout rlDownload;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The cast needs rlMain's layout params to be GridLayoutManager.LayoutParams;
            // otherwise it throws ClassCastException.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            // Each cell is a square of a third of the screen width, so three cells fill a row,
            // e.g. 1080 px gives 360 x 360.
            params.width = deviceWidth / 3;
            params.height = deviceWidth / 3;

            rlMain.setLayoutParams(params);
        }
    }

    // Downloads one photo on a background thread, shows progress in a notification whose id is the
    // row position, and adds the file to MediaStore on success.
    private class BackTask extends AsyncTask<String, String, String> {

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";
        String filPath = "";
        Methods methods;
        /**
         * Set by either catch block in doInBackground; onPostExecute reads it to pick the failure
         * path.
         */
        boolean failed = false;

        public BackTask(String filPath) {
            this.filPath = filPath;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The progress indicator is hidden again in addImageToGallery on success or in
            // onPostExecute on failure.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading gallery image")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());


            Intent notificationIntent = new Intent();
            notificationIntent.setAction(Intent.ACTION_VIEW);
            File file = new File(filPath);
            // FileProvider, with the package name plus .provider as authority, turns the file into
            // a content URI; getUriForFile throws if the path lies outside the provider's
            // configured roots.
            notificationIntent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file),
                    mActivity.getMimeType(file.getAbsolutePath()));

            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, notificationIntent, 0);

            mBuilder.setContentIntent(intent);

            Toast.makeText(mActivity, "Downloading image", Toast.LENGTH_LONG).show();
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // Resets storeDir to the app folder, without a trailing separator, before the
                // user, Gallery and album segments are appended.
                storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);
                URL url = new URL(params[0]);
                try {

                    // mkdir creates one level only, so the folders are made parent first: app,
                    // user id, Gallery, album.
                    File folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();

                    storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();
                    storeDir += File.separator + "Gallery";
                    folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();

                    storeDir += File.separator + albumName;
                    folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();

                    // The download runs only if the album folder now exists; otherwise the task
                    // logs and returns without setting failed.
                    if (folder.exists()) {


                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        InputStream inputStream = urlConnection.getInputStream();

                        String name = url.getPath();
                        // The saved name is the last URL path segment, e.g. /photos/a/b12.jpg
                        // gives b12.jpg; the photo name passed in params is not used here.
                        fileName = name.substring(name.lastIndexOf('/') + 1);

                        String fname = storeDir + File.separator + fileName;
                        FileOutputStream outputStream = new FileOutputStream(fname);

                        int totalSize = urlConnection.getContentLength();
                        long downloadedSize = 0;

                        byte[] buffer = new byte[1024];
                        int bufferLength = 0;

                        while ((bufferLength = inputStream.read(buffer)) != -1) {

                            downloadedSize += bufferLength;
                            // Percent done, e.g. 512 of 2048 bytes gives 25; the long product
                            // keeps large files from overflowing int.
                            int progress = (int) ((downloadedSize * 100) / totalSize);

                            // Packs percent and position as 25==3, because the task's progress
                            // type is a single String.
                            publishProgress(progress + "==" + params[1]);

                            outputStream.write(buffer, 0, bufferLength);
                        }

                        inputStream.close();
                        outputStream.flush();
                        outputStream.close();
                    } else
                        Log.e("Error", "Not found: " + storeDir);

                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                }
            } catch (Exception e) {
                failed = true;
                e.printStackTrace();
            }

            // Returns the position even on failure, since onPostExecute needs it as the
            // notification id.
            return params[1];
        }

        @Override
        protected void onProgressUpdate(String... values) {

            // Splits 25==3 into percent 25 and notification id 3, so each row's download updates
            // its own notification.
            mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);

            mNotifyManager.notify(Integer.parseInt(values[0].split("==")[1]), mBuilder.build());

        }

        @SuppressLint("WrongConstant")
        public void addImageToGallery(final String filePath, final Context context) {

            methods.isProgressHide();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);

            Uri uriImages = Uri.parse("content://media/external/images/media");
            // Grants the media provider package read and write access, plus persistable access on
            // Lollipop and later, to the external images URI before the insert.
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uriImages, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uriImages, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uriImages, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        @Override
        protected void onPostExecute(String resul) {

            if (failed) {
                methods.isProgressHide();
                // Removes this download's notification, keyed by the position that doInBackground
                // returned.
                mNotifyManager.cancel(Integer.parseInt(resul));
                Toast.makeText(mActivity, "Image download failed.", Toast.LENGTH_LONG).show();
                return;
            }
            // By now storeDir ends at the album folder and fileName comes from the URL; together
            // they give the saved file's path.
            Log.e("TAG-File", storeDir + File.separator + fileName);
            addImageToGallery(storeDir + File.separator + fileName,mActivity);
            // Switches the notification to the finished text and clears its progress bar, then
            // posts it and cancels it.
            mBuilder.setContentText("Download successful");
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(Integer.parseInt(resul), mBuilder.build());
            mNotifyManager.cancel(Integer.parseInt(resul));
            Toast.makeText(mActivity, "Image downloaded successfully.", Toast.LENGTH_LONG).show();
        }
    }

    // Downloads the head of listDownloadAll; onPostExecute then removes it and starts a new
    // instance, so photos go one at a time and each AsyncTask instance runs only once. All
    // instances share notification id 9999.
    private class DownloadAllImages extends AsyncTask<String, Integer, Void> {

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        String fileName = "";

        /**
         * Each instance makes its own Methods, so the progress indicator is shown and hidden once
         * per photo.
         */
        Methods methods = new Methods(mActivity, mActivity);
        boolean failed = false;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            //Notification icon designing
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading images" + (list.size() - listDownloadAll.size() + 1) + "/" + list.size())
                    .setAutoCancel(false)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            Intent notificationIntent = new Intent();
            // Points the notification at the folder in storeDir when the task starts; after an
            // earlier photo that is the album folder.
            notificationIntent.setAction(Intent.ACTION_GET_CONTENT);
            File file = new File(storeDir);
            notificationIntent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() +
                            ".provider", file),
                    mActivity.getMimeType(file.getAbsolutePath()));

            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, notificationIntent, 0);

            mBuilder.setContentIntent(intent);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Displays the progress bar for the first time.
            mBuilder.setAutoCancel(false);

            // values[0] is the percent computed in doInBackground.
            mBuilder.setProgress(100, values[0], false);

            // Issues the notification
            mNotifyManager.notify(9999, mBuilder.build());

        }

        @Override
        protected Void doInBackground(String... params) {

            // Rebuilds the same folder chain as BackTask for every photo, starting from the app
            // folder.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name);

            try {


                if (listDownloadAll == null)
                    return null;

                if (listDownloadAll.size() == 0)
                    return null;

                // the entry is removed in onPostExecute
                if (listDownloadAll.get(0).getPhotoPath() == null || listDownloadAll.get(0).getPhotoPath().isEmpty()) {
                    return null;
                }
                // Only the head of the queue is read here; removing it waits for onPostExecute on
                // the UI thread.
                URL url = new URL(listDownloadAll.get(0).getPhotoPath());
                try {

                    File folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();

                    storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();
                    storeDir += File.separator + "Gallery";
                    folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();

                    storeDir += File.separator + albumName;
                    folder = new File(storeDir);
                    if (!folder.exists())
                        folder.mkdir();

                    if (folder.exists()) {

                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        InputStream inputStream = urlConnection.getInputStream();

                        String name = url.getPath();
                        fileName = name.substring(name.lastIndexOf('/') + 1);

                        String fname = storeDir + File.separator + fileName;
                        FileOutputStream outputStream = new FileOutputStream(fname);

                        int totalSize = urlConnection.getContentLength();
                        long downloadedSize = 0;

                        byte[] buffer = new byte[1024];
                        int bufferLength = 0;

                        while ((bufferLength = inputStream.read(buffer)) != -1) {

                            downloadedSize += bufferLength;
                            int progress = (int) ((downloadedSize * 100) / totalSize);

                            // Sends the plain percent, since this task's notification id is fixed.
                            publishProgress(progress);

                            outputStream.write(buffer, 0, bufferLength);
                        }

                        inputStream.close();
                        outputStream.flush();
                        outputStream.close();
                    } else
                        Log.e("Error", "Not found: " + storeDir);

                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                }
            } catch (Exception e) {
                failed = true;
                e.printStackTrace();
            }

            // No result is needed; onPostExecute reads failed and the fields set above.
            return null;
        }


        @SuppressLint("WrongConstant")
        public void addImageToGallery(final String filePath, final Context context) {


            // Same MediaStore insert as in BackTask, except that onPostExecute hides the progress
            // indicator here.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, filePath);

            Uri uriImages = Uri.parse("content://media/external/images/media");
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uriImages, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uriImages, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mActivity.grantUriPermission("com.android.providers.media.MediaProvider", uriImages, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        @Override
        protected void onPostExecute(Void result) {
            methods.isProgressHide();
            Log.e("TAG-File", storeDir + File.separator + fileName);


            // A failure marks the whole run and skips the MediaStore insert; the chain still goes
            // on with the next photo.
            if (failed)
                downloadAllFailed = true;
            else
                addImageToGallery(storeDir + File.separator + fileName, mActivity);

            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(9999, mBuilder.build());

            // Drops the photo just handled, whether it succeeded, failed or had no path.
            if (listDownloadAll.size() > 0)
                listDownloadAll.remove(0);

            // Starts the next task for the new head. When the queue is empty, the shared
            // notification is removed and one toast reports the run, e.g. 3 photos with the second
            // one failing end with the partial-failure message.
            if (listDownloadAll.size() > 0)
                new DownloadAllImages().execute();
            else {
                mNotifyManager.cancel(9999);
                Toast.makeText(mActivity, downloadAllFailed ? "Some images could not be downloaded" : "Images downloaded successfully", Toast.LENGTH_LONG).show();
            }
        }
    }
}
