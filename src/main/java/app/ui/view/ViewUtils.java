/*
 * Sets any View's background from a drawable resource id, skipping a null view.
 */
package app.ui.view;

import android.view.View;

public abstract class ViewUtils {
    
    public static void setViewBackgroundRes(View view, int drawableID) {
        if (view != null) {
            view.setBackgroundResource(drawableID);
        }
    }
}
