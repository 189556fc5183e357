/*
 * Runnable that passes a timestamp, captured at construction, to the target's ll丨L1ii method when
 * run, so the call can be handed to an executor.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class DelayedRunnable implements Runnable
{
    public final long timestamp;
    public final zzoc target;

    public DelayedRunnable(zzoc target, long timestamp)
    {
        this.timestamp = timestamp;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run()
    {
        target.ll丨L1ii(timestamp);
    }
}
