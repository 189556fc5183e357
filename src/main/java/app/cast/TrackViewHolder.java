/*
 * Holds the label TextView and RadioButton for one track row. Its fields keep only these two
 * views, not the zzbu track or the zzbs dialog.
 */
package app.cast;

import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.framework.media.zzbs;
import com.google.android.gms.cast.framework.media.zzbu;

public final class TrackViewHolder {

    public final TextView label;
    public final RadioButton radioButton;

    public TrackViewHolder(zzbu track, TextView label, RadioButton radioButton, zzbs dialog) {
        this.label = label;
        this.radioButton = radioButton;
    }
}
