package upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pointsculture.funflip.R;

/**
 * The new-version window: title, notes, a download button and a confirm button (next, or exit when the
 * update is forced); the caller sets their texts and actions.
 */
public class UpdateDialog extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView downloadButton;
    private final TextView confirmButton;

    public UpdateDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_version_update);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        downloadButton = findViewById(R.id.tv_download);
        confirmButton = findViewById(R.id.tv_confirm);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getDownloadButton() {
        return downloadButton;
    }
}
