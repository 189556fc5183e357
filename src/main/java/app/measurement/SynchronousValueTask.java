/*
 * Runnable that computes a value through the zzlj service, stores it in a shared AtomicReference,
 * and then wakes a thread waiting on that reference's monitor. The assignment below compiles only
 * because zzlj is a MeasurementBase subtype, and its zzic service supplies both the method and the
 * first argument.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SynchronousValueTask implements Runnable {

    public final AtomicReference holder;

    public final zzlj service;

    public SynchronousValueTask(zzlj service, AtomicReference atomicReference) {
        this.holder = atomicReference;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.holder;
        // Holding the monitor is required for notify, and it makes the set and the wake-up one
        // step for a waiter that synchronizes on the same reference.
        synchronized (atomicReference) {
            try {
                MeasurementBase base = this.service;
                // If this throws, nothing is set, yet finally still notifies, so a waiter wakes up
                // and finds the reference unchanged.
                atomicReference.set(base.service.I11L().LL1IL(base.service.LI丨丨l丨l().LlLI1(), zzfy.I丨));
            } finally {
                // wakes the thread waiting on the reference
                atomicReference.notify();
            }
        }
    }
}
