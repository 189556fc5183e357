/*
 * Receives a List through zze and publishes it into the AtomicReference given at construction.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zznl;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ListResultCallback extends zzgd {
    public final AtomicReference result;

    public ListResultCallback(zznl measurement, AtomicReference result) {
        this.result = result;
        Objects.requireNonNull(measurement);
    }

    @Override // com.google.android.gms.measurement.internal.zzgd
    public final void zze(List list) {
        AtomicReference atomicReference = result;
        // notifyAll needs the reference's monitor, and it wakes every thread waiting on that
        // reference so they can read the list.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }
}
