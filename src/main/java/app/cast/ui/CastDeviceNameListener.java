/*
 * Forwards each Cast.Listener device-name change to the static ExpandedControllerActivity.Lil,
 * passing the activity given at construction; no other listener callback is overridden.
 */
package app.cast.ui;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class CastDeviceNameListener extends Cast.Listener {
    public CastDeviceNameListener(ExpandedControllerActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void onDeviceNameChanged() {
        ExpandedControllerActivity.Lil(this.activity);
    }

    public final ExpandedControllerActivity activity;
}
