package com.sky.sea.util;

import prefs.SharedPrefs;

/** The other version's app helper; only the members its callers use. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Keeps the id of the offer task the user last started (its dialog's start button). */
    public static void recordTaskId(String taskId) {
        SharedPrefs.putString("offer_task_id", taskId);
    }
}
