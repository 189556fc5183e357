/*
 * Loads images by URL straight into an ImageView, or by Uri at given sizes, reporting through a
 * callback.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void loadInto(Context context, String url, ImageView into);

    void load(Context context, Uri uri, int size, int iconSize, ImageLoadCallback callback);

    interface ImageLoadCallback {
        void onLoaded(Object result);
    }
}
