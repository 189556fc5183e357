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

    /** Opens the H5 page of this menu code (the server's menu table) in the app's web page; nothing when the table lacks it. */
    public static void openWebPage(String menuCode, android.content.Context context) {
        com.jalvilia.util.JumpHelper.jump(context, "2", com.jalvilia.util.H5UrlProvider.getUrl(menuCode), "");
    }
}
