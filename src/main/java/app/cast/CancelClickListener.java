/*
 * Dialog click handler that, when the object returned by l丨Li1LL for the fragment is non-null,
 * calls cancel() on it and then stores null through iI丨LLL1.
 */
package app.cast;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final TracksChooserDialogFragment fragment;

    public CancelClickListener(TracksChooserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (TracksChooserDialogFragment.l丨Li1LL(fragment) != null) {
            TracksChooserDialogFragment.l丨Li1LL(fragment).cancel();
            // Storing null after cancelling means a second click finds nothing and does nothing.
            TracksChooserDialogFragment.iI丨LLL1(fragment, null);
        }
    }
}
