/*
 * Runnable that computes a value through the owner's service and stores it in a shared
 * AtomicReference, then notifies one thread waiting on that same reference object. The value is
 * what I11L().lI丨II returns for LI丨丨l丨l().LlLI1() and zzfy.LlLiL丨L丨.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultSetter implements Runnable {
    public final AtomicReference result; public final zzlj owner;

    public BlockingResultSetter(zzlj owner, AtomicReference result) {
        this.result = result;

       Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
       AtomicReference resultRef;
       AtomicReference resultCopy = resultRef = result;
        // The lock is taken on the reference itself because notify needs that monitor held; a
        // waiter must wait on this same object to be woken.
        synchronized (resultRef) {
            // Because notify sits in finally, a waiting thread wakes even if the lookup throws, in
            // which case the reference keeps its previous value.
            try {
                MeasurementBase base = owner;
                resultCopy.set(base.service.I11L().lI丨II(base.service.LI丨丨l丨l().LlLI1(), zzfy.LlLiL丨L丨));
            } finally {
                // Wake the thread waiting on the reference.
                result.notify();
            }
        }
    }
}
