package com.sky.sea.util;

import android.app.Activity;
import android.view.View;

/** Hides the navigation bar of a screen (full screen, shown again by a swipe from the edge). */
public final class SystemUiUtils {

    private SystemUiUtils() {
    }

    /** extraFlags are added to the hiding flags (0 for none). */
    public static void hide(Activity activity, int extraFlags) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | extraFlags);
    }
}
