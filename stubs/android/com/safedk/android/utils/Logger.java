// Stand-in for SafeDK (ad-SDK monitoring, not served): its call log goes to Logcat.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
