/*
 * Keeps a WebImage's URL, or null for a null WebImage, plus a bitmap field assigned after
 * construction.
 */
package app.cast;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class NotificationImage {
    public Bitmap bitmap;
    public final Uri uri;

    public NotificationImage(WebImage webImage) {
        this.uri = webImage == null ? null : webImage.getUrl();
    }
}
