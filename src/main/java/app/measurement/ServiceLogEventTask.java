/*
 * Runnable that calls iI() on the service's lI11lLL() and then passes the zzbh event and origin to
 * its L丨1丨1丨I, in the same iI()-first order as DispatchEventTask and ServiceFetchCallable.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;

public final class ServiceLogEventTask implements Runnable {
    public final zzbh event;
    public final String origin;
    public final zzjd host;

    public ServiceLogEventTask(zzjd service, zzbh event, String origin) {
        this.event = event;
        this.origin = origin;
        Objects.requireNonNull(service);
        this.host = service;
    }

    @Override
    public final void run() {
        zzjd service = this.host;
        service.lI11lLL().iI();
        service.lI11lLL().L丨1丨1丨I(this.event, this.origin);
    }
}
