/*
 * Loads a drawable resource from the layout's resources and sets it as the LinearLayout
 * background; a null layout is skipped.
 */
package app.ui.view;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public abstract class LinearLayoutUtils {

    public static void setLayoutBackground(LinearLayout layout, int drawableID) {
        if (layout != null) {
            Drawable drawable = layout.getResources().getDrawable(drawableID);
            layout.setBackground(drawable);
        }
    }
}
