/*
 * Runnable that calls IL1Iii() on the zzlj's ll丨L1ii field; the zzlj is null-checked at
 * construction, so a missing one fails early.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class ServiceShutdownTask implements Runnable {
    public final zzlj service;

    public ServiceShutdownTask(zzlj service) {
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.ll丨L1ii.IL1Iii();
    }
}
