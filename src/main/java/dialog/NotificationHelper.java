package dialog;

import android.app.Activity;

import com.jalvilia.widget.dialog.NotificationTipDialog;

/** Asks the user to switch the app's notifications on (the app's own notification prompt). */
public final class NotificationHelper {
    private final Activity activity;

    private NotificationHelper(Activity activity) {
        this.activity = activity;
    }

    public static NotificationHelper getInstance(Activity activity) {
        return new NotificationHelper(activity);
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        NotificationTipDialog.Companion.open(activity, 1, false, null);
    }
}
