/*
 * Handles clicks on a playback control in ExpandedControllerActivity by calling l丨丨i11 on the
 * activity's RemoteMediaClient.
 */
package app.cast.ui;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class PlaybackClickListener implements View.OnClickListener {
    public PlaybackClickListener(ExpandedControllerActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Clicks are dropped unless the view returned by Ll丨1 is currently clickable.
        if (ExpandedControllerActivity.Ll丨1(this.activity).isClickable()) {
            RemoteMediaClient client = ExpandedControllerActivity.lIi丨I(this.activity);
            // lIi丨I can return null, and then the click has no effect.
            if (client != null) {
                client.l丨丨i11();
            }
        }
    }

    public final ExpandedControllerActivity activity;
}
