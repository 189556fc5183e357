/*
 * Bridges an image-load callback into PictureBuilder by storing the bitmap on the pending
 * ImageHolder and then passing that holder to the builder.
 */
package app.cast2;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;

public final class BitmapCallbackAdapter implements zza {
    public final PictureBuilder handler;
    public final ImageHolder holder;

    public BitmapCallbackAdapter(PictureBuilder ppGenerator, ImageHolder pendingImage) {
        this.handler = ppGenerator;
        this.holder = pendingImage;
    }

    @Override
    public final void zza(Bitmap bitmap) {
        // Set before deliver, so the handler sees the bitmap already attached. A null bitmap is
        // stored as is.
        this.holder.bitmap = bitmap;
        PictureBuilder.deliver(handler, this.holder);
        PictureBuilder.complete(handler);
    }
}
