package com.obtanor.woodridge.Utils;

import android.content.Context;

/**
 * String values in the app's preferences file "VidyalayaPref", the file the screens also open
 * directly.
 */
public class MyPreferences {

    /** Push tokens still to be unregistered, as "userId==token" joined by "==>". */
    public static final String TokenToRemove = "TokenToRemove";

    /**
     * Screens open this same file by name, so renaming it here would split the values across two
     * files.
     */
    private static final String PREF_NAME = "VidyalayaPref";

    /** The stored value, or "" when there is none. */
    public static String getPref(Context context, String key) {
        // A key that was never set reads as "", so callers cannot tell a missing key from a stored
        // empty value.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getPref right after sees the new value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Replaces the whole list kept under key with value ("" empties it). */
    public static void setPrefClear(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
