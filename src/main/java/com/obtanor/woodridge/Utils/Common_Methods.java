package com.obtanor.woodridge.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.app.AlertDialog;
import android.util.Base64;

import com.obtanor.woodridge.R;
import com.obtanor.woodridge.response.Get_Host_URL_Response_Table;
import com.obtanor.woodridge.response.Get_Host_URL_Response_Table_Table;
import com.obtanor.woodridge.response.Login_Response_Table;
import com.obtanor.woodridge.response.Login_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Helpers shared by the screens: the logged-in account, the school's host URL, dialogs and images.
 * The account and host methods are static, as most callers use them through the class.
 */
public class Common_Methods {

    /** Key in MyPreferences under which saveHostUrl keeps the host URL of the last registered school. */
    private static final String HOST_URL = "HostUrl";

    Context mActivity;

    public Common_Methods(Context mActivity) {
        this.mActivity = mActivity;
    }

    /** The login row marked as the current account, or null when nobody is logged in. */
    public static Login_Response_Table getLoginUser(Context context) {
        // querySingle returns one row; at most one account is expected to be flagged current.
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true)).querySingle();
    }

    /** Every account that is logged in on this device. */
    public static List<Login_Response_Table> getAllLoginUser(Context context) {
        // Includes accounts that are logged in but not the current one.
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
    }

    public static String get_Current_LoginUser_orgGrpId(Context context) {
        Login_Response_Table loginUser = getLoginUser(context);
        // Empty text rather than null when nobody is logged in.
        return loginUser != null ? loginUser.getOrgGroupId() : "";
    }

    /** The current account is logged out and is no longer the current one. */
    public static void getLogOut(Context context) {
        // Only the current row changes; afterwards no account is current, so getLoginUser returns
        // null until another is marked.
        new Update<>(Login_Response_Table.class)
                .set(Login_Response_Table_Table.IsLogout.eq(true), Login_Response_Table_Table.IsCurrentUser.eq(false))
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                .query();
    }

    public static void saveHostUrl(Context context, String hostUrl) {
        MyPreferences.setPref(context, HOST_URL, hostUrl);
    }

    /**
     * The host URL stored for the organisation group; before any account of that group exists
     * (registration), the one saveHostUrl kept.
     */
    public static String getHostUrl(Context context, String orgGroupId) {
        Get_Host_URL_Response_Table host = new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(orgGroupId)).querySingle();
        // A stored row with a null or empty URL counts as missing and falls back to the
        // preference.
        if (host != null && host.getApihosturl() != null && host.getApihosturl().length() > 0) {
            return host.getApihosturl();
        }
        return MyPreferences.getPref(context, HOST_URL);
    }

    public static int getNotificationIcon() {
        return R.drawable.ic_noti_noti;
    }

    /** Today's day of the month, two digits. */
    public static String getCurrentDay() {
        // The 5th of the month gives "05".
        return String.format("%02d", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /** Today's day of the month, kept within the given month (0-11) of the given year. */
    public static String getCurrentDay(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // The day is set to 1 before reading the month's length, so a today of 31 cannot roll a
        // short month into the next; e.g. today 31 with month 1 (February) of 2023 gives "28".
        calendar.set(year, month, 1);
        return String.format("%02d", Math.min(today, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** This device's first non-loopback address, IPv4 or IPv6 as asked; "" if there is none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Any failure while listing interfaces or addresses ends in "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String hostAddress = address.getHostAddress();
                    // Address text containing ':' is IPv6.
                    boolean isIPv4 = hostAddress.indexOf(':') < 0;
                    if (!address.isLoopbackAddress() && isIPv4 == useIPv4) {
                        // IPv6 text may carry a "%zone" suffix, e.g. "fe80::1%wlan0" gives
                        // "fe80::1".
                        int zone = hostAddress.indexOf('%');
                        return zone < 0 ? hostAddress : hostAddress.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Decodes a Base64 image; null when the text is not one. */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            // Invalid Base64 throws and is caught; bytes that are not an image make
            // decodeByteArray return null, so both cases give null.
            byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The bitmap cut to a circle. */
    public Bitmap getCroppedBitmap(Bitmap bitmap) {
        // Same size as the source; ARGB_8888 keeps the area outside the circle transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The radius is half the shorter side, e.g. a 200x100 bitmap gives radius 50 centred at
        // (100, 50).
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f, paint);
        // SRC_IN keeps the source pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /** A message with one button (the given text, else OK) that closes it. */
    public void showAlertDialog_GCM(Context context, String title, String positive, String negative, String message) {
        // Only the positive text gets a default; a null or empty negative still leaves that button
        // out.
        showAlertDialog(context, title, positive == null || positive.length() == 0 ? context.getString(R.string.ok) : positive,
                negative, message, null, null);
    }

    /** An empty or null title or negative text leaves that part out; a null listener just closes. */
    public static void showAlertDialog(Context context, String title, String positive, String negative, String message,
                                       DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positive, positiveListener);
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, negativeListener);
        }
        builder.show();
    }

    /** The month number ("1".."12") of a title that starts with a month name, e.g. "March, 2024" gives "3". */
    public String getMonth(String title) {
        // Month names come from the default locale, so titles in another language match nothing.
        String[] months = new DateFormatSymbols().getMonths();
        String[] shortMonths = new DateFormatSymbols().getShortMonths();
        // Full and short names of each month are tried together, in calendar order.
        for (int i = 0; i < 12; i++) {
            if (title.toLowerCase().startsWith(months[i].toLowerCase()) || title.toLowerCase().startsWith(shortMonths[i].toLowerCase())) {
                return String.valueOf(i + 1);
            }
        }
        // A title that starts with no month name comes back unchanged.
        return title;
    }

    /** The text without its last character when that character is the given one. */
    public String lastCharacterRemoveMethod(String text, char character) {
        // Only one character is removed, e.g. "a,b,," with ',' gives "a,b,"; null and "" come back
        // as they are.
        if (text != null && text.length() > 0 && text.charAt(text.length() - 1) == character) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }
}
