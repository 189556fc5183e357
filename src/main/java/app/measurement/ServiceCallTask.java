/*
 * Runnable that passes a stored zzcs request, a zzbh callback and an app id to L丨lLLL, which is
 * reached through the dynamite service's 丨丨丨丨 field. The constructor only stores the arguments and
 * rejects a null service with NullPointerException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.Objects;

public final class ServiceCallTask implements Runnable {

    public final zzbh callback;

    public final String appId;

    public final AppMeasurementDynamiteService service;

    public final zzcs request;

    public ServiceCallTask(AppMeasurementDynamiteService service, zzcs request, zzbh callback, String appId) {
        this.request = request;
        this.callback = callback;
        this.appId = appId;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        // The chain is resolved when run executes, not at construction, so the value 丨丨丨丨 holds at
        // that moment is the one used.
        this.service.丨丨丨丨.丨iI丨丨LLl().L丨lLLL(this.request, this.callback, this.appId);
    }
}
