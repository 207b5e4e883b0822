/*
 * Downloads one file in the background and then opens it in a viewer app. onPreExecute shows a
 * blocking progress dialog through a Methods helper. doInBackground fetches urls[0] into
 * folderPath/fileName. onPostExecute hides the dialog and, on success, hands the file to an
 * ACTION_VIEW intent through the app's FileProvider. The Boolean result links the background step
 * to the main-thread step, and both build the file location from the constructor's fields.
 */
package com.obtanor.woodridge.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.obtanor.woodridge.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the URL given to execute into folderPath/fileName, then opens the file with an app
 * that views its type.
 */
public class DownloadFile extends AsyncTask<String, Void, Boolean> {

    MainActivity mActivity;
    String fileName, fileUrl, folderPath;
    Methods methods;

    public DownloadFile(MainActivity mActivity, String fileName, String fileUrl, String folderPath) {
        this.mActivity = mActivity;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.folderPath = folderPath;
        // Methods gets the activity as both its context and its MainActivity, and it keeps the
        // dialog that is shown before the download and hidden after it.
        methods = new Methods(mActivity, mActivity);
    }

    @Override
    protected void onPreExecute() {
        methods.isProgressShow(mActivity);
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        File written = null;
        try {
            // Only spaces are encoded, as %20; every other character in the URL is sent as given.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0].replaceAll(" ", "%20")).openConnection();
            // Any status other than 200 counts as failure, and no file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream inputStream = connection.getInputStream();
            FileOutputStream outputStream = new FileOutputStream(new File(folderPath, fileName));
            written = new File(folderPath, fileName);
            // The copy runs in 4 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.close();
            inputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is removed, so an offline tap does not open it later.
            if (written != null) {
                written.delete();
            }
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        methods.isProgressHide();
        if (!saved) {
            Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            return;
        }
        File file = new File(folderPath, fileName);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The content URI's authority is the package name plus ".provider", so it has to match
            // the app's declared FileProvider; MainActivity.getMimeType picks the type from the
            // path.
            intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file),
                    mActivity.getMimeType(file.getAbsolutePath()));
            // Without this flag the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
