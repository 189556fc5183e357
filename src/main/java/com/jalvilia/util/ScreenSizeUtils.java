/*
 * Width and height come from two sources: the resources' DisplayMetrics for the plain getters, and
 * a DisplayMetrics filled by the default display's getRealMetrics for the real getters.
 */
package com.jalvilia.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Screen size in pixels: the app's usable area, or the whole display (getReal...). */
public final class ScreenSizeUtils {
    private ScreenSizeUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getRealScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /**
     * Each call builds and fills a new DisplayMetrics, so the real width and real height each
     * query the display separately.
     */
    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
