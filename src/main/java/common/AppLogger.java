package common;

import android.util.Log;

/**
 * The other version's logger (its callers name it under several packages; they point here).
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
