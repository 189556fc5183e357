/*
 * Runnable that calls iI() on the service's lI11lLL(), then hands the zzah event to that same
 * object, choosing the receiving method by whether event.LlIl丨.zza() is null.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;

public final class DispatchEventTask implements Runnable {
    public final zzah event;
    public final zzjd host;

    public DispatchEventTask(zzjd service, zzah event) {
        this.event = event;
        // A null service fails here at construction with NullPointerException, not later when the
        // task runs.
        Objects.requireNonNull(service);
        this.host = service;
    }

    @Override
    public final void run() {
        zzjd service = this.host;
        service.lI11lLL().iI();
        zzah event = this.event;
        if (event.LlIl丨.zza() == null) {
            service.lI11lLL().lIIiIlL丨(event);
        } else {
            service.lI11lLL().I1IILIIL(event);
        }
    }
}
