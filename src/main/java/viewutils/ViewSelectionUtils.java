package viewutils;

import android.view.View;

/**
 * Marks a view as the chosen one (or not); the view's background shows the state.
 */
public final class ViewSelectionUtils {

    private ViewSelectionUtils() {
    }

    public static void applySelected(View view) {
        if (view != null) {
            view.setSelected(true);
        }
    }

    public static void applyUnselected(View view) {
        if (view != null) {
            view.setSelected(false);
        }
    }
}
