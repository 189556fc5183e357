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

    public static String getVersionName(Context context) {
        return AppUtils.INSTANCE.appVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return AppUtils.INSTANCE.appVersionName(context);
    }

    /** A string resource (its callers name this one call three ways). */
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getStringRes(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getResString(Context context, int resId) {
        return context.getString(resId);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return device.PackageUtil.isAppInstalled(context, packageName);
    }

    /** Opens the new version's address in Google Play, or in the browser where Play is absent. */
    public static void openUpdate(String url, Context context) {
        AppUtils.INSTANCE.startBrowserGooglePlay(url, context);
    }

    /** Opens the address in the browser. */
    public static void openUrl(String url, Context context) {
        AppUtils.INSTANCE.startBrowser(url, context);
    }

    /** The device's language as "language_COUNTRY" (for example "en_US"). */
    public static String getSystemLanguage() {
        return AppUtils.INSTANCE.getSystemLanguage();
    }
}
