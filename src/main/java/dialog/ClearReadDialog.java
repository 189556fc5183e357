package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pointsculture.funflip.R;
import com.sky.sea.net.DialogType;

import event.AppDataHolder;
import event.EventKey;

/**
 * Asks whether to clear the reading history (the clear dialog layout the message list uses too); yes
 * posts CleanNovelReadTODO on the event hub, where the novel history list clears it.
 */
public class ClearReadDialog {

    public void show(Activity activity, DialogType type) {
        if (activity == null || activity.isFinishing() || type != DialogType.NOVEL) {
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_clear_message, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        content.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        content.findViewById(R.id.ok_tv).setOnClickListener(v -> {
            AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.CleanNovelReadTODO).postValue(true);
            dialog.dismiss();
        });
        dialog.show();
    }
}
