package com.paytm.pgsdk;

/**
 * Stand-in for the Paytm payment SDK (vendor SDK, on no Maven registry; it needs the Paytm
 * gateway): its log, written to the Android log.
 */
public class Log {

    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
