// Stand-in for xUtils 2 (not served): its logger, over android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "xUtils";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
