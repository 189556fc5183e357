/*
 * Runnable that passes its captured timestamp to 丨il on owner.IL1Iii.il丨l丨(), then clears the
 * owner's Ilil field.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class TimestampResetTask implements Runnable {
    public final zzmb owner;
    public final long timestamp;

    public TimestampResetTask(zzmb owner, long timestamp) {
        this.timestamp = timestamp;

       Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.IL1Iii.il丨l丨().丨il(this.timestamp);
        // The field is cleared only after 丨il returns; if that call throws, Ilil keeps its value.
        this.owner.Ilil = null;
    }
}
