/*
 * Wraps one SharedPreferences file, created lazily and cached in prefs, with helpers that read
 * strings and write longs or strings synchronously.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsUtils {

    public static SharedPreferences prefs;

    public static void putLong2(Context appContext, String key, long value) {
        try {
            SharedPreferences.Editor editor = getPrefs(appContext).edit();
            // commit writes on the calling thread; any failure, including one caused by a null
            // context, is printed and swallowed.
            editor.putLong(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // The file name and context are read only on the first call; later calls return the
            // cached instance and ignore their context and any later change to PREFS_NAME.
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String getString(Context appContext, String key, String defaultValue) {
        SharedPreferences preferences = getPrefs(appContext);
        if (preferences != null) {
            return preferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static void putString2(Context appContext, String key, String value) {
        try {
            SharedPreferences.Editor editor = getPrefs(appContext).edit();
            editor.putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String PREFS_NAME = "msg_push";
}
