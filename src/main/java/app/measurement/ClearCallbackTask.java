/*
 * Runnable that, when run, calls L丨lLLL on the held zzmb with null as its argument; the target
 * must be non-null at construction.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class ClearCallbackTask implements Runnable {
    public final zzmb target;

    public ClearCallbackTask(zzmb target) {
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.L丨lLLL(null);
    }
}
