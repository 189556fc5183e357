// Stand-in for GSYVideoPlayer (not served; its native player cannot load on a desktop JVM): its debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean debug = false;

    public static void printfLog(String log) {
        if (debug && log != null) {
            Log.i("GSYVideoPlayer", log);
        }
    }
}
