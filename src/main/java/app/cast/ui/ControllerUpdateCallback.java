/*
 * Bridges the zzbz callback to the expanded controller: each call to zza runs the static
 * ExpandedControllerActivity.LlLI1 on the activity stored at construction.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.framework.media.widget.zzm;
import com.google.android.gms.internal.cast.zzbz;

public final class ControllerUpdateCallback extends zzbz {
    public ControllerUpdateCallback(ExpandedControllerActivity activity, zzm marker) {
        super();
        this.activity = activity;
    }

    @Override
    public final void zza() {
        ExpandedControllerActivity.LlLI1(this.activity);
    }

    /**
     * Fixed at construction and passed to every LlLI1 call.
     */
    public final ExpandedControllerActivity activity;
}
