package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.jalvilia.storyon.R;
import com.jalvilia.storyon.databinding.DialogNotificationLayoutBinding;
import com.jalvilia.util.NotificationUtil;

/**
 * The prompt shown on a screen while the app's notifications are switched off: "open" leads to the
 * app's notification settings. On a later visit update() closes it once they are on.
 */
public class NotificationOpenDialog {
    private final Activity activity;
    private Dialog dialog;

    public NotificationOpenDialog(Activity activity) {
        this.activity = activity;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || NotificationUtil.INSTANCE.isNotificationEnabled(activity)) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            DialogNotificationLayoutBinding binding = DialogNotificationLayoutBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.tvNotificationContent.setText(R.string.key40_finovel);
            binding.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
            binding.tvGoOpen.setOnClickListener(v -> {
                dialog.dismiss();
                NotificationUtil.INSTANCE.goToAppSettings(activity);
            });
        }
        dialog.show();
    }

    public void update() {
        if (dialog != null && dialog.isShowing() && NotificationUtil.INSTANCE.isNotificationEnabled(activity)) {
            dialog.dismiss();
        }
    }
}
