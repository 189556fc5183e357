/*
 * Under the reference's monitor, stores what 丨丨 returns for LlLI1() and zzfy.iI丨Li丨lI, so a thread
 * waiting on the same object can read it once woken.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches a value into the shared reference and wakes a waiting thread.
 */
public final class ReferenceFetchTask implements Runnable {
    public final zzlj service;
    public final AtomicReference result;

    public ReferenceFetchTask(zzlj service, AtomicReference result) {
        this.result = result;
        this.service = Objects.requireNonNull(service);
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicReference atomicReference = result;
        synchronized (atomicReference) {
            try {
                zzlj zzlj = this.service;
                atomicReference.set(zzlj.IL1Iii.I11L().丨丨(zzlj.IL1Iii.LI丨丨l丨l().LlLI1(), zzfy.iI丨Li丨lI));
            } finally {
                // This call sits in finally so the waiter is woken even if the lookup throws.
                // notify wakes only one waiting thread and needs the monitor held above.
                result.notify();
            }
        }
    }
}
