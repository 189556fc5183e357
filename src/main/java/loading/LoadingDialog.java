/*
 * Keeps at most one loading dialog, held in a static field. Each show dismisses the previous
 * dialog before building a new one, and dismiss closes the dialog and forgets it.
 */
package loading;

import android.app.Activity;
import android.content.Context;

/**
 * The other version's one progress dialog, shown and dismissed from anywhere: the app's own loading
 * dialog (ui.dialog.LoadingDialog) with its message.
 */
public final class LoadingDialog {

    private static ui.dialog.LoadingDialog current;

    private LoadingDialog() {
    }

    public static void show(Context context, String message) {
        // Runs first, so an earlier dialog is closed even when this call then returns early for a
        // finishing activity.
        dismiss();
        // A finishing activity gets no dialog. A context that is not an Activity passes this
        // check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A null or empty message builds the dialog without its message text, which is what
        // ProgressOverlay gets by passing "".
        current = new ui.dialog.LoadingDialog.LoadingDialogBuilder(context)
                .setShowMessage(message != null && !message.isEmpty())
                .setMessage(message)
                .create();
        current.show();
    }

    public static void show(Context context, int messageRes) {
        show(context, context.getString(messageRes));
    }

    public static void dismiss() {
        if (current != null) {
            if (current.isShowing()) {
                current.dismiss();
            }
            // Cleared even when the dialog is already hidden, so the next show starts with no
            // dialog held.
            current = null;
        }
    }
}
