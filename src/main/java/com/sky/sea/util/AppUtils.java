package com.sky.sea.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.H5UrlProvider;

import prefs.SharedPrefs;

/** The other version's app helper; only the members its callers use. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Keeps the id of the offer task the user last started (its dialog's start button). */
    public static void recordTaskId(String taskId) {
        SharedPrefs.putString("offer_task_id", taskId);
    }

    /** Reports a fault the user cannot act on (a failed sign-in, ...) to the log. */
    public static void report(String message) {
        Log.w("AppUtils", message);
    }

    /** A configured page that has no address: reported, as nothing can be opened. */
    public static void handleEmptyLink() {
        report("empty page link");
    }

    /** Opens the H5 page configured under this menu code; a code with no address is reported. */
    public static void openH5(String menuCode, Activity activity) {
        String url = H5UrlProvider.getUrl(menuCode);
        if (TextUtils.isEmpty(url)) {
            handleEmptyLink();
        } else {
            H5Activity.Companion.open(activity, url, menuCode);
        }
    }
}
