package loading;

import android.view.View;

/**
 * The progress shown over a screen's view while its data loads (the one LoadingDialog, so a later
 * instance hides what an earlier one showed).
 */
public class ProgressOverlay {
    private final View view;

    public ProgressOverlay(View view) {
        this.view = view;
    }

    public void show() {
        if (view != null) {
            LoadingDialog.show(view.getContext(), "");
        }
    }

    public void hide() {
        LoadingDialog.dismiss();
    }
}
