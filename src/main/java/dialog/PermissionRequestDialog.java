package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import com.pointsculture.funflip.R;
import com.sky.sea.databinding.ActivityUserPermissionLayoutBinding;

/**
 * Explains why the app asks for storage access before the system asks; OK has the screen's handler
 * ask (its message 1), Cancel closes the window.
 */
public class PermissionRequestDialog {

    public void show(Activity activity, Handler handler) {
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        ActivityUserPermissionLayoutBinding binding = ActivityUserPermissionLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvProtocolContent.setText(R.string.storage_permission_tips);
        binding.tvOkPermission.setText(R.string.confirm);
        binding.tvCanclePermission.setText(R.string.cancel);
        binding.tvOkPermission.setOnClickListener(v -> {
            dialog.dismiss();
            handler.sendEmptyMessage(1);
        });
        binding.tvCanclePermission.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
