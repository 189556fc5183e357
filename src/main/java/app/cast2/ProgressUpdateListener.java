/*
 * Relays progress ticks from zzj to the owning zzf by packing both values into an array for
 * zzf.IL1Iii.
 */
package app.cast2;

import com.google.android.gms.cast.framework.media.internal.zzd;
import com.google.android.gms.cast.framework.media.internal.zzf;
import com.google.android.gms.cast.framework.media.internal.zzj;

public final class ProgressUpdateListener extends zzj {
    public final zzf owner;

    public ProgressUpdateListener(zzf outer, zzd progressHandler) {
        super();
        this.owner = outer;
    }

    @Override
    public final void ILL(long currentPosition, long streamDuration) {
        // The receiver relies on this order: index 0 holds the current position and index 1 the
        // stream duration, both boxed.
        Long[] positions = {currentPosition, streamDuration};
        zzf.IL1Iii(owner, positions);
    }
}
