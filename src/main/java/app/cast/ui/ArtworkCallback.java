/*
 * Receives a loaded artwork bitmap through the zza callback and shows it on the
 * ExpandedControllerActivity it was built with, hiding the view returned by ILL (8 is View.GONE)
 * and showing the one returned by 丨il (0 is View.VISIBLE).
 */
package app.cast.ui;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ArtworkCallback implements zza {
    public ArtworkCallback(ExpandedControllerActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void zza(Bitmap bitmap) {
        // A null bitmap is ignored, so both views keep their current visibility.
        if (bitmap != null) {
            if (ExpandedControllerActivity.ILL(this.activity) != null) {
                ExpandedControllerActivity.ILL(this.activity).setVisibility(8);
            }
            if (ExpandedControllerActivity.丨il(this.activity) != null) {
                ExpandedControllerActivity.丨il(this.activity).setVisibility(0);
                ExpandedControllerActivity.丨il(this.activity).setImageBitmap(bitmap);
            }
        }
    }

    public final ExpandedControllerActivity activity;
}
