package com.sky.sea.util;

import android.content.Context;

import com.example.mvvm.utils.AppUtils;

/**
 * The other version's app-info helper; only the members its callers use.
 */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** Where the app was installed from, as the app's own requests report it. */
    public static String getSourceOrigin(Context context) {
        return AppUtils.INSTANCE.appIsFromGooglePlay(context);
    }
}
