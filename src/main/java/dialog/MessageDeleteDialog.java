package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pointsculture.funflip.R;

import event.AppDataHolder;
import event.EventKey;

/**
 * Asks whether to clear all messages (the clear-messages dialog layout the app uses); yes posts
 * MessageAllDelete on the event hub, where the message list clears them.
 */
public class MessageDeleteDialog {

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_clear_message, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        content.findViewById(R.id.ok_tv).setOnClickListener(v -> {
            AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.MessageAllDelete).postValue(true);
            dialog.dismiss();
        });
        dialog.show();
    }
}
