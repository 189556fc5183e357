/*
 * Dialog click handler holding a fragment and two zzbu values. On click, it passes all three to
 * the static TracksChooserDialogFragment.I丨iL.
 */
package app.cast;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.zzbu;

public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {

    public final TracksChooserDialogFragment fragment;
    public final zzbu first;
    public final zzbu second;

    public TrackSelectionClickListener(TracksChooserDialogFragment fragment, zzbu first, zzbu second) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and index arguments do not change the call, so the pair fixed at construction
        // is always used.
        TracksChooserDialogFragment.I丨iL(fragment, first, second);
    }
}
