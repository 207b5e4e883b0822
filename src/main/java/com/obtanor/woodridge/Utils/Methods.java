package com.obtanor.woodridge.Utils;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Patterns;
import android.view.View;

import com.obtanor.woodridge.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Per-screen helpers: the progress dialog, snackbars and alerts, local broadcasts and the date
 * conversions between the server's, the request's and the displayed formats.
 */
public class Methods {

    /** Forms in which dates and times reach these helpers (server text, request text or display text). */
    private static final String[] DATE_INPUTS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
            "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "dd MMM, yyyy", "dd-MM-yyyy", "HH:mm:ss", "HH:mm"};

    Context context;
    MainActivity mActivity;
    /**
     * One dialog per Methods instance; isProgressHide closes only the dialog this instance opened.
     */
    ProgressDialog progressDialog;

    public Methods(Context context) {
        this.context = context;
    }

    public Methods(Context context, MainActivity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
    }

    /** Shows this helper's progress dialog unless it is already showing. */
    public void isProgressShow(Context context) {
        try {
            // A call while the dialog is showing is ignored, so any number of shows needs one
            // hide.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please wait...");
                // Back cannot dismiss it; only isProgressHide closes it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isProgressHide() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSnackbar(View view, String message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /** A message with the positive (and, when given, negative) button; both just close it. */
    public void showAlertDialogGeneral(Context context, String title, String positive, String negative, String message) {
        Common_Methods.showAlertDialog(context, title, positive, negative, message, null, null);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void send_Loc_BroadCast(String action, Context context) {
        // Local broadcasts reach only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, Context context, String action) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, Context context) {
        // Removes the receiver from every action it was registered for.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static boolean isValidString(String text) {
        // Whitespace-only text counts as invalid.
        return text != null && text.trim().length() > 0;
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A shown date (dd/MM/yyyy) in the form requests send: yyyy-MM-dd. */
    public String convertDateFormat(String date) {
        return reformat(date, "yyyy-MM-dd");
    }

    /** A shown date (dd MMM, yyyy) in the form requests send: yyyy-MM-dd. */
    public String convertDateFormat2(String date) {
        // Same conversion as convertDateFormat; any form in DATE_INPUTS is accepted, whatever the
        // documented input.
        return reformat(date, "yyyy-MM-dd");
    }

    /** A server date shown as dd/MM/yyyy. */
    public String convertDateFormat3(String date) {
        return reformat(date, "dd/MM/yyyy");
    }

    /** A server date shown as dd MMM, yyyy. */
    public String convertDateFormat4(String date) {
        return reformat(date, "dd MMM, yyyy");
    }

    /** A request date (yyyy-MM-dd) shown as dd/MM/yyyy. */
    public String convertDateFormatToDisplay(String date) {
        return reformat(date, "dd/MM/yyyy");
    }

    /** A server date and time shown as dd/MM/yyyy hh:mm a. */
    public String convertBatchDate(String dateTime) {
        // 12-hour time with the locale's AM/PM marker, e.g. "2024-03-05T14:30:00" gives
        // "05/03/2024 02:30 PM".
        return reformat(dateTime, "dd/MM/yyyy hh:mm a");
    }

    /** A server date in the form requests send: yyyy-MM-dd. */
    public String convertBatchDate1(String date) {
        return reformat(date, "yyyy-MM-dd");
    }

    /** The time of a server time or date-time, as requests send it: HH:mm. */
    public String convertToTime(String time) {
        // A date-only value gives "00:00".
        return reformat(time, "HH:mm");
    }

    /** The value in the output form; a value in none of DATE_INPUTS comes back as it is, null as "". */
    private static String reformat(String value, String outputPattern) {
        if (value == null) {
            return "";
        }
        for (String pattern : DATE_INPUTS) {
            // New formatters on each call keep this static method usable from any thread, as
            // SimpleDateFormat is not thread-safe.
            SimpleDateFormat input = new SimpleDateFormat(pattern);
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // over.
            input.setLenient(false);
            try {
                // parse needs only a prefix of the text to match, so DATE_INPUTS lists longer
                // forms before their prefixes; otherwise "2024-03-05 10:20:30" would match
                // "yyyy-MM-dd" and lose its time.
                return new SimpleDateFormat(outputPattern).format(input.parse(value.trim()));
            } catch (ParseException e) {
                // try the next form
            }
        }
        // Text in none of the forms is returned unconverted, so callers may get the input back as
        // it was.
        return value;
    }
}
