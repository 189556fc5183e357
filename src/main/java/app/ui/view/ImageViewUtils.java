/*
 * Sets an ImageView's drawable from a resource id loaded through the view's own Context resources;
 * a null view is ignored.
 */
package app.ui.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewUtils {
    public static void setImageResource(ImageView imageView, int imageID) {
        if (imageView != null) {
            Drawable drawable = imageView.getContext().getResources().getDrawable(imageID);
            imageView.setImageDrawable(drawable);
        }
    }
}
