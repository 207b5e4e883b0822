/*
 * Serves as a shared base for the app's screens. It holds the host activity and two helper
 * objects, and offers date formatting and batch-range checks, permission requests, date and time
 * pickers, image picking and path lookup, a multipart upload, file open-or-download and an
 * activity-log call. onCreate fills mActivity, methods and common_methods from
 * MainActivity.getInstance(), and onViewCreated and onResume refill them while mActivity is still
 * null, so most helpers assume a lifecycle call has already run. Image picking takes two steps: a
 * select method starts a pick or camera activity with request code 1 or 4, and the subclass's
 * result handler passes that result to getMultipleImagePath or getImageLoadedToImageView.
 */
package com.obtanor.woodridge.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.obtanor.woodridge.MainActivity;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;
import com.obtanor.woodridge.Utils.ConnectionUtil;
import com.obtanor.woodridge.Utils.DownloadFile;
import com.obtanor.woodridge.Utils.Methods;
import com.obtanor.woodridge.Utils.MyPreferences;
import com.obtanor.woodridge.Utils.SimpleDividerItemDecoration;
import com.obtanor.woodridge.api.WebApiClient;
import com.obtanor.woodridge.response.Batch_List_Response;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.activityLog.GetActivityLogResponse;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table;
import com.obtanor.woodridge.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Subclasses inherit the helpers and the shared fields, and call them from their own lifecycle and
 * result callbacks.
 */
public class BaseFragment extends Fragment {
    /**
     * Request code sent with the storage permission request. The answer goes to the activity's
     * permission callback, because requestPermissions is called on mActivity and not on the
     * fragment.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Parses only the date part of batch dates in the batch checks below, once the 'T' and the
     * time have been split off.
     */
    public final static SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Pattern for every date written to or read from a date field: openDatePicker,
     * isValidFromAndToDates and the getCurrentDate and getDateBefore helpers all use it.
     */
    public final static SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Per-instance format for 12-hour times such as 03:05 PM. openTimePicker parses field text
     * with it, and that text matches what convert24HrTo12HrTime writes.
     */
    public final SimpleDateFormat HH_COLON_MM_COLON_AMPM = new SimpleDateFormat("hh:mm a");
    public final SimpleDateFormat SDF_MMM_SPACE_DD_COMA_YYYY = new SimpleDateFormat("MMM dd, yyyy");
    /**
     * Set only by initializePermissionObj. It stays null until that runs, and again whenever no
     * row matches the user and task.
     */
    public AppPermission_Table permissionBean;

    /**
     * Comes from MainActivity.getInstance() and not from getActivity(). Most helpers here use it
     * without a null check.
     */
    public MainActivity mActivity;
    public Methods methods;
    public Common_Methods common_methods = null;


    /**
     * Gives the gap from startDate to endDate in its largest nonzero unit only, with a month
     * counted as 30 days. Example: 45 days and 3 hours gives 45/30 = 1 month, so '1 Month'; 90
     * minutes gives 0 months, 0 days and 1 hour, so '1 Hour'. A gap under one minute, or a
     * negative gap where endDate comes first, falls through to 'Just Now' because every part is
     * then zero or negative.
     */
    public static String getTimelapse(Date startDate, Date endDate) {

        // milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long monthInMilli = daysInMilli * 30;

        // Each step divides out one unit and keeps the remainder for the next smaller unit, so
        // each count stays within the range of its unit.
        long longMonth = different / monthInMilli;

        different = different % monthInMilli;
        long longDays = different / daysInMilli;

        different = different % daysInMilli;
        long longHours = different / hoursInMilli;

        different = different % hoursInMilli;
        long longMinutes = different / minutesInMilli;

        different = different % minutesInMilli;
        long longSeconds = different / secondsInMilli;

        if (longMonth > 0) {
            return longMonth == 1 ? (longMonth + " Month") : (longMonth + " Months");
        } else if (longDays > 0) {
            return longDays == 1 ? (longDays + " Day") : (longDays + " Days");
        } else if (longHours > 0) {
            return longHours == 1 ? (longHours + " Hour") : (longHours + " Hours");
        } else if (longMinutes > 0)
            return longMinutes == 1 ? (longMinutes + " Minute") : (longMinutes + " Minutes");
        else
            return "Just Now";
    }

    /**
     * Hides the soft keyboard for the view that has focus. Nothing happens when no view has focus,
     * and any exception, including one from a null activity, is swallowed.
     */
    public void hideKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, the permission that requestPermission asks for.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Tests only the coarse location permission, although requestPermissionForLocation asks for
     * both fine and coarse.
     */
    public boolean checkPermissionForLocation() {
        int result = ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns today's date in the same yyyy-MM-dd pattern as SDF_YYYY_HYPHEN_MM_HYPHEN_DD, with a
     * new formatter built on each call.
     */
    public String getCurrentDateForDashboard() {
        Date date = Calendar.getInstance().getTime();
        // Display a date in year, month, day format
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * Values of at least 10,000,000 are divided by that number and get the suffix 'Cr'. Values of
     * at least 100,000 are divided by 100,000 and get 'L'. Both are shown to two decimals.
     * Example: 2,500,000 gives 25.00L, 15,000,000 gives 1.50Cr and 950 gives 950.0. Smaller and
     * negative values are never scaled.
     */
    public String numDifferentiation(double value) {
        if (value >= 10000000) {
            double scaled = Double.parseDouble(String.valueOf(value / 10000000));
            Log.e("TAG--", String.valueOf(value));
            return String.format("%.2f", scaled) + "Cr";
        } else if (value >= 100000) {

            double scaled = Double.parseDouble(String.valueOf(value / 100000));
            Log.e("TAG--", String.valueOf(value));

            return String.format("%.2f", scaled) + "L";

        } else
            return String.valueOf(value);
    }

    /**
     * Returns today's date in dd/MM/yyyy, the same text getCurrentDate produces.
     */
    public String getCurrentDateForDashboardDisplay() {
        Date date = Calendar.getInstance().getTime();
        // Display a date in day, month, year format
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(date);
    }

    /**
     * The request is sent whether or not the system says a rationale should be shown, including
     * on the first ask.
     */
    public void requestPermission() {


        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Uses request code 101, which differs from the storage request's 1, so the activity's
     * permission callback can tell the two requests apart.
     */
    public void requestPermissionForLocation() {
        ActivityCompat.requestPermissions(mActivity,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                101);

    }


    /**
     * Binds the shared helpers once for each fragment instance. They are built from the singleton
     * activity, so they follow whatever MainActivity.getInstance() returns at this moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        // Methods receives the same activity for both of its constructor arguments.
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);

    }

    /**
     * Repeats the onCreate setup only while mActivity is still null. This gives a fragment whose
     * onCreate found no activity instance another chance before its views are used.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }

    }

    /**
     * Last retry of the same setup, for a return to the fragment after the earlier attempts left
     * mActivity null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    /**
     * Opens a date dialog set to the field's dd/MM/yyyy text, or to today if the field is empty,
     * and writes the chosen date back in the same format. Text that can't be parsed throws inside
     * the try, so the exception is printed and no dialog opens.
     */
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();

                    // Calendar months start at zero, as monthOfYear from the dialog does, so the
                    // value passes through unchanged. The time of day stays at the current time,
                    // and the date-only format drops it.
                    cal.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));

                }
            };
            Calendar cal = Calendar.getInstance();//returns currentDate;
            if (acetDate.getText().toString().length() > 0) {
                cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString()));
            } else {
                cal.setTime(new Date(System.currentTimeMillis()));
            }
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            dpd.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a 12-hour time dialog set to the field's 'hh:mm a' text, or to the current time if the
     * field is empty, and writes the chosen time back through convert24HrTo12HrTime. A parse
     * failure is swallowed without any message, so text that can't be parsed means no dialog
     * appears.
     */
    public void openTimePicker(final AppCompatEditText acetTime) {
        try {
            Calendar cal = Calendar.getInstance();//returns this time;
            int hour;
            int minute;
            if (acetTime.getText().toString().length() > 0) {
                // Parsing a time-only string sets the date to the epoch day. Only HOUR_OF_DAY and
                // MINUTE are read afterwards, so the date does not matter.
                cal.setTime(HH_COLON_MM_COLON_AMPM.parse(acetTime.getText().toString().trim()));
            }
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, R.style.AlertDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    Calendar cal = Calendar.getInstance();
                    try {
                        // The minute is joined without padding, for example 9:5, and the HH:mm
                        // parser still accepts it, giving 09:05 AM.
                        acetTime.setText(convert24HrTo12HrTime(hourOfDay + ":" + minute));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, hour, minute, false);
            timePickerDialog.show();
        } catch (Exception e) {
        }
    }


    /**
     * Sets up the toolbar for a screen: it turns off the drawer, sets the title with 2 as the
     * second argument and shows the title bar. This overload takes the text from a string
     * resource, while the String overload below uses the text as given.
     */
    public void setTitle(int stringresid) {
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(stringresid), 2);
        mActivity.hideTitleBar(false);
    }

    public void setTitle(String str) {
        mActivity.drawerdisable(true);
        mActivity.setTitle(str, 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Converts 'HH:mm' text to 'hh:mm a', for example '14:30' to '02:30 PM'. Input that can't be
     * parsed gives an empty string, not null.
     */
    public String convert24HrTo12HrTime(String str_24hr) {
        SimpleDateFormat simpleDateFormatInput = new SimpleDateFormat("HH:mm");
        SimpleDateFormat simpleDateFormatOutput = new SimpleDateFormat("hh:mm a");
        try {
            Date date = simpleDateFormatInput.parse(str_24hr);
            return simpleDateFormatOutput.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Posts one attachment as multipart/form-data to the school's host under the given path: the
     * fields first, then the file as "UploadedFile". Returns the server's JSON answer; an answer
     * other than 200 throws with its message. Blocks, so it runs in a background task.
     */
    protected JSONObject uploadFile(String path, String[][] fields, File file) throws Exception {
        // The same boundary appears in the Content-Type header and in every part delimiter. Each
        // part opens with '--' and the boundary, and the body ends with '--', the boundary and
        // '--'.
        String boundary = "*****", lineEnd = "\r\n", twoHyphens = "--";
        // The host is chosen from the logged-in user's org group, so a user must be stored as
        // logged in before this runs.
        String requestURL = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + path;
        HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
        // Each fields entry is a name/value pair. Index 0 is the form field name and index 1 its
        // value, written as text after a blank line.
        for (String[] field : fields) {
            outputStream.writeBytes(twoHyphens + boundary + lineEnd);
            outputStream.writeBytes("Content-Disposition: form-data; name=\"" + field[0] + "\"" + lineEnd + lineEnd);
            outputStream.writeBytes(field[1] + lineEnd);
        }
        outputStream.writeBytes(twoHyphens + boundary + lineEnd);
        outputStream.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + lineEnd + lineEnd);
        // The file bytes are streamed in 8 KB chunks straight after the part header, and the file
        // part carries no Content-Type line.
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] buffer = new byte[8192];
        int bytesRead;
        while ((bytesRead = fileInputStream.read(buffer)) > 0)
            outputStream.write(buffer, 0, bytesRead);
        fileInputStream.close();
        // The CRLF ends the file part, and the closing delimiter with its trailing '--' tells the
        // server the multipart body is complete.
        outputStream.writeBytes(lineEnd + twoHyphens + boundary + twoHyphens + lineEnd);
        outputStream.flush();
        outputStream.close();
        // Reading the response code sends the request and waits for the server. Any status other
        // than 200 throws an IOException with the status message, and the body is not read.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new IOException(conn.getResponseMessage());
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        StringBuilder sb = new StringBuilder();
        String line;
        // Lines are joined without their line breaks, which JSON parsing tolerates. A body that is
        // not a JSON object makes the JSONObject constructor throw to the caller.
        while ((line = reader.readLine()) != null)
            sb.append(line);
        reader.close();
        return new JSONObject(sb.toString());
    }

    /**
     * Builds the folder <external storage>/<app name>/<user id>/<drawableName>, creating each
     * missing level, and names the local copy after the last segment of path. When online it
     * starts a DownloadFile task even if the file is already stored. When offline it opens the
     * stored copy if there is one, or shows a snackbar if there is none.
     */
    public void openOrDownloadFile(String path, String drawableName) {
        String root = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
        File folder = new File(root);
        if (!folder.exists()) {
            // mkdir creates one level at a time, so the three levels must be created in this
            // order, parent first.
            folder.mkdir();
        }

        String userFolder = root + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        folder = new File(userFolder);
        if (!folder.exists()) {
            folder.mkdir();
        }

        String folderPath = userFolder + File.separator + drawableName;
        folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // Example: a path ending in '/docs/report.pdf' gives 'report.pdf'. A path with no slash is
        // used whole, because lastIndexOf returns -1 and substring then starts at 0.
        int lastSlash = path.lastIndexOf("/");
        String fileNamewithExt = path.substring(lastSlash + 1);
        String extFilePath = folderPath + "/" + fileNamewithExt;
        File file = new File(extFilePath);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            new DownloadFile(mActivity, fileNamewithExt, path, folderPath).execute(path);

        } else {
            if (!file.exists()) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            } else {
                try {
                    // The file is opened through getViewImageIntent, so it is shared as a
                    // FileProvider content URI with a read grant. A missing viewer shows a toast,
                    // and any other error is only printed.
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Saves the bitmap into the shared MediaStore image collection and then looks up the file path
     * of the new entry, so every call adds one image to the device gallery.
     */
    public String getPathFromBitmap(Bitmap bitmap) {
        String path = "";
        Uri tempUri = getImageUri(getActivity(), bitmap);
        File finalFile = new File(getRealPathFromURI(tempUri));
        path = finalFile.getAbsolutePath();
        return path;
    }

    /**
     * insertImage returns the new entry's content URI as a string, titled 'Title', or null when
     * the insert fails.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        Bitmap OutImage = inImage;
        String pathUri = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), OutImage, "Title", null);
        return Uri.parse(pathUri);
    }

    /**
     * Reads the file path stored in the DATA column of the first row, then closes the cursor. The
     * query is expected to return at least one row.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }


    /**
     * Shows an information dialog only when the stored push registration token is empty. When a
     * token is saved, nothing is shown.
     */
    public void getEmptyTokenDialog() {


        String GCM_Token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        if (GCM_Token.equals("")) {
            new AlertDialog.Builder(mActivity).setMessage("It seems that you don't have Google Play Service install or updated in your device or some security protocol restrict to use it. Please update the Google Play Servie or allow it from your security protocol and reinstall the app to get proper notification.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    //returns the month of date if it lies within the batch, else the batch's start month
    public int getValidMonth(Date date, Batch_List_Response batch_list_response) {
        // -1 comes back only when reading or parsing the batch dates throws.
        int validMonth = -1;
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            Calendar current = Calendar.getInstance();
            current.add(Calendar.MONTH, 1);
            int curMonth = current.get(Calendar.MONTH);

            // Only the text before 'T' is kept, so both batch dates are compared at midnight of
            // their day and their time part is ignored.
            String sd = batch_list_response.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = batch_list_response.getToDate().split("T")[0];
            Log.e("ed", ed);

            Date startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            Date endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);
            start.setTime(startDate);
            end.setTime(endDate);

            current.setTime(date);
            // Both comparisons are strict and compare instants. A date at noon on the first batch
            // day is inside, because noon comes after that day's midnight. A date at any time on
            // the last batch day is not before that day's midnight, so the last day counts as
            // outside.
            if (start.before(current) && end.after(current)) {
                validMonth = current.get(Calendar.MONTH);
            } else {
                // Falls back to the batch's starting month, counted from zero as Calendar months
                // are, so callers get a month even for a date outside the batch.
                validMonth = start.get(Calendar.MONTH);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return validMonth;
    }

    /**
     * Uses the same range test as getValidMonth, but returns -1 instead of the start month when
     * the date is outside the batch, so callers can tell the two cases apart.
     */
    public int getValidMonthOfCurBatch(Date date, Batch_List_Response batch_list_response) {
        int validMonth = -1;
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            Calendar current = Calendar.getInstance();
            current.add(Calendar.MONTH, 1);
            int curMonth = current.get(Calendar.MONTH);

            String sd = batch_list_response.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = batch_list_response.getToDate().split("T")[0];
            Log.e("ed", ed);

            Date startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            Date endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);
            start.setTime(startDate);
            end.setTime(endDate);

            current.setTime(date);
            if (start.before(current) && end.after(current)) {
                validMonth = current.get(Calendar.MONTH);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return validMonth;
    }

    //returns the year of date if it lies within the batch, else the batch's start year
    public int getValidYear(Date date, Batch_List_Response batch_list_response) {
        int validYear = -1;
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            Calendar current = Calendar.getInstance();
            current.add(Calendar.MONTH, 1);
            int curMonth = current.get(Calendar.MONTH);

            String sd = batch_list_response.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = batch_list_response.getToDate().split("T")[0];
            Log.e("ed", ed);

            Date startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            Date endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);
            start.setTime(startDate);
            end.setTime(endDate);

            current.setTime(date);
            if (start.before(current) && end.after(current)) {
                validYear = current.get(Calendar.YEAR);
            } else {
                // For a date outside the batch this gives the start year, which together with
                // getValidMonth's start month points to the batch's first month.
                validYear = start.get(Calendar.YEAR);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return validYear;
    }

    /**
     * Returns true only when the date falls strictly between the batch's start and end days, using
     * the same comparison as getValidMonth. A parse failure or a missing batch date gives false.
     */
    public boolean isValidDateAccToBatch(Date date, Batch_List_Response batch_list_response) {
        boolean isValidDate = false;
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            Calendar current = Calendar.getInstance();
            current.add(Calendar.MONTH, 1);
            int curMonth = current.get(Calendar.MONTH);

            String sd = batch_list_response.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = batch_list_response.getToDate().split("T")[0];
            Log.e("ed", ed);

            Date startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(sd);
            Date endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(ed);
            start.setTime(startDate);
            end.setTime(endDate);

            current.setTime(date);
            if (start.before(current) && end.after(current)) {
                isValidDate = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidDate;
    }

    /**
     * Launches a fixed external package through its launch intent. When the package is not
     * installed the intent is null and nothing happens, so the toast in the catch block appears
     * only if starting the activity throws.
     */
    public void openMyPediaApp() {
        try {
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.pearson.android.pulse.mypedia");
            if (intent != null) {
                // We found the activity now start the activity
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Please install MyPedia Integrated Learing app in your device and try again.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns null when the result is not OK or the request code is not 1. The list is built only
     * when getData() or getClipData() is set. A multi-select result is read through its ClipData; otherwise the
     * single URI is used.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public ArrayList<String> getMultipleImagePath(int requestCode, int resultCode, Intent dt) {
        try {
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == mActivity.RESULT_OK) {
                if (requestCode == 1) {
                    if (dt.getData() != null || dt.getClipData() != null) {
                        if (dt.getClipData() != null) {
                            ClipData clipData = dt.getClipData();
                            // Each item's URI is resolved through getPath. An exception from any
                            // single lookup ends the whole call with null and not a partial list.
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Uri uri = item.getUri();
                                paths.add(getPath(uri));
                            }
                            Log.v("LOG_TAG", "Selected Images" + paths.size());
                        } else if (dt.getData() != null) {
                            String imagePath = getPath(dt.getData());
                            paths.add(imagePath);
                        }
                    }
                    // An OK result with code 1 but no data still returns an empty list; null comes
                    // back only for other codes, results that are not OK, or errors.
                    return paths;
                }
                Log.i("JP", "Selected Image Path :--->>> " + paths.size());
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns an image result into a file path. Code 1 reads the picked URI through getPath, and
     * code 4 takes the camera's Bitmap from the 'data' extra and saves it through
     * getPathFromBitmap. Other codes, results that are not OK and exceptions give an empty string,
     * while code 1 with no data URI gives null from getPath.
     */
    public String getImageLoadedToImageView(int requestCode, int resultCode, Intent dt) {
        try {
            String mSelectedImagePath = "";
            if (resultCode == mActivity.RESULT_OK) {
                if (requestCode == 1) {
                    return getPath(dt.getData());
                } else if (requestCode == 4) {
                    return getPathFromBitmap((Bitmap) dt.getExtras().get("data"));
                }
                Log.i("JP", "Selected Image Path :--->>> " + mSelectedImagePath);
            }
            return mSelectedImagePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Looks up the DATA column for a content URI. If the resolver returns no cursor, it falls back
     * to the URI's own path component, and a null URI gives null.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            // TODO perform some logging or show user feedback
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }

        return uri.getPath();
    }

    /**
     * Request code 1 is the code that getMultipleImagePath and getImageLoadedToImageView expect
     * for gallery picks.
     */
    public void selectImageFromGallery() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    /**
     * Code 4 starts the camera, whose result getImageLoadedToImageView reads as a Bitmap. Any
     * other code opens the gallery under that code, but the result helpers here handle only 1 and
     * 4.
     */
    public void selectImageFromHomework(int selectImageFrom) {
        if (selectImageFrom == 4) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, selectImageFrom);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), selectImageFrom);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void selectImageFromGalleryForMultiple() {
        Intent ImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images in ClipData, which
        // getMultipleImagePath reads under the same request code 1.
        ImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(ImageIntent, 1);
    }

    /**
     * Stores the value in its own private preferences file, apart from the default one. commit
     * writes synchronously, so the value is on disk when this returns.
     */
    public void setBatchPref(String key, String value) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("VidyalayaBatchPref", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Accepts the range when fromDate comes before toDate, or when the two strings are equal
     * ignoring case; the string check is needed because before() is strict. Input that can't be
     * parsed gives false.
     */
    public boolean isValidFromAndToDates(String fromDate, String toDate) {
        boolean isValid = false;
        try {
            Calendar fromDateCal = Calendar.getInstance();
            Calendar toDateCal = Calendar.getInstance();

            Date sDate = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            Date eDate = BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);

            fromDateCal.setTime(sDate);
            toDateCal.setTime(eDate);
            if (fromDateCal.before(toDateCal) || fromDate.equalsIgnoreCase(toDate)) {
                isValid = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    public String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    /**
     * Current time minus seven days, in dd/MM/yyyy. Calendar rolls back across month and year
     * boundaries.
     */
    public String getDateBefore7Days() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    /**
     * Subtracting a month keeps the day of the month where it can, and moves to the last day of a
     * shorter month otherwise.
     */
    public String getDateBeforeMonth() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());
    }

    /**
     * Today in 'MMM dd, yyyy' form, with the month abbreviation taken from the default locale.
     */
    protected String getToday() {
        Calendar cal = Calendar.getInstance();
        return SDF_MMM_SPACE_DD_COMA_YYYY.format(cal.getTime());
    }

    protected void setRecyclerItemDecorater(RecyclerView rvList) {
        // Add a divider between list items
        rvList.addItemDecoration(new SimpleDividerItemDecoration(mActivity));
    }

    /**
     * Shows the app-permission notice from string resources. Any exception while building or
     * showing it is ignored.
     */
    public void showAppPermissionDialog() {
        try {
            new AlertDialog.Builder(mActivity).setTitle(R.string.alert_appPermissionTitle)
                    .setMessage(R.string.alert_appPermissionMessage)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the platform's ANDROID_ID for this device, which setActivityLog sends with each log
     * call.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        String android_id = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("TAG--", android_id);
        return android_id;
    }

    /**
     * Loads into permissionBean the single AppPermission_Table row that matches both the user and
     * the task, replacing any earlier value.
     */
    public void initializePermissionObj(long userId, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
    }


    /**
     * Reports a screen visit to the server when online, using the stored login user's ids. The
     * callback only logs a success status of 1 and hands failures to the activity's errorType.
     * When offline it shows a snackbar instead.
     */
    public void setActivityLog(String screenName, String screenId) {
        try {


            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                retrofit.Callback<GetActivityLogResponse> callBack = new retrofit.Callback<GetActivityLogResponse>() {
                    @Override
                    public void success(GetActivityLogResponse activityLoginResponse, Response response2) {
                        try {
                            if (activityLoginResponse.statusCode == 1) {
                                Log.e("TAG----", screenId + " Log Added Succesfully");


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        mActivity.errorType(error);
                    }
                };

               // The ids are stored as strings on the login record and converted with
               // Long.parseLong. A non-numeric id throws before any request is made, and the outer
               // catch only prints it.
               WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityLog(screenName, "1", Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getOrgId()), "",
                        "0", screenId, getDeviceId(), "YOUR_API_PASSWORD", Long.parseLong(loginUser.getUserId()), callBack);

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a view intent for a local file, wrapped in a FileProvider URI under the authority
     * '<package name>.provider', with the MIME type from the activity. getUriForFile throws when
     * that authority is not set up to cover the file's folder.
     */
    public Intent getViewImageIntent(String path) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(path);

        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
        intent.setDataAndType(uri, mActivity.getMimeType(path));

        // The read grant lets the receiving app open the content URI without needing storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
