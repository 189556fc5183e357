package com.jalvilia.util;

import android.app.Activity;
import android.view.WindowManager;

/** Sets the brightness of one activity's window (the reader's light setting). */
public final class ScreenBrightnessHelper {
    private ScreenBrightnessHelper() {
    }

    /** progress is a percentage, 0 to 100. */
    public static void setBrightness(Activity activity, int progress) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, progress)) / 100f;
        activity.getWindow().setAttributes(lp);
    }
}
