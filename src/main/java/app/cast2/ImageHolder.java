/*
 * Pairs an image URI with its later-loaded bitmap, which BitmapCallbackAdapter fills in.
 */
package app.cast2;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class ImageHolder {
    public final Uri uri;
    public Bitmap bitmap;

    public ImageHolder(WebImage webImage) {
        // A null WebImage yields a null uri instead of throwing.
        uri = webImage == null ? null : webImage.getUrl();
    }
}
