package com.sky.sea.util;

import com.blankj.utilcode.util.BarUtils;
import com.sky.sea.MainApplication;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

/** The other version's page-drawing helpers for the status line its reader draws itself. */
public final class PageDrawUtils {

    private PageDrawUtils() {
    }

    /** How far the tip line at the top sits down: below the system status bar. */
    public static float getTipTopOffset() {
        return BarUtils.getStatusBarHeight();
    }

    /** Re-reads what the status line shows that changes by itself (the battery level). */
    public static void refreshPageInfo() {
        DrawConfig.getInstance().mBatteryLevel = DrawConfig.batteryLevel(MainApplication.getInstance());
    }
}
