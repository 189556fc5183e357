// Stand-in helper for the ad SDK stand-ins (ad services are not used here): posts callbacks to the main thread and shows the plain placeholder an ad shows.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** Runs r on the main thread later, as the SDKs deliver their callbacks. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A plain view that stands where the ad's own view would be. */
    public static TextView view(Context context, String label) {
        TextView t = new TextView(context);
        t.setText(label);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.DKGRAY);
        t.setBackgroundColor(0xFFEEEEEE);
        t.setMinHeight(120);
        return t;
    }

    /**
     * Shows a full-screen placeholder over the activity. onShown runs once it is up, onClosed when
     * the user closes it (its Close button or back). Returns false, showing nothing, without a live
     * activity.
     */
    public static boolean showFullScreen(Activity activity, String label, Runnable onShown, Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        MAIN.post(() -> {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setBackgroundColor(Color.WHITE);
            root.addView(view(activity, label));
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close);
            dialog.setContentView(root);
            dialog.setOnDismissListener(d -> onClosed.run());
            dialog.show();
            onShown.run();
        });
        return true;
    }
}
