/*
 * Sets a RelativeLayout background from a drawable resource id, doing nothing for a null layout.
 */
package app.ui.view;

import android.widget.RelativeLayout;

public abstract class RelativeLayoutUtils {

    public static void setLayoutBackgroundRes(RelativeLayout layout, int drawableID) {
        if (layout != null) {
            layout.setBackgroundResource(drawableID);
        }
    }
}
