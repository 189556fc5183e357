/*
 * Runnable that captures a timestamp when built and, when run, passes it unchanged to lI丨lii on
 * the non-null zzoc owner.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class ForwardTimestampTask implements Runnable {
    public final zzoc owner;
    public final long timestamp;

    public ForwardTimestampTask(zzoc owner, long timestamp) {
        this.timestamp = timestamp;

       Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.lI丨lii(this.timestamp);
    }
}
