/*
 * Adapts a remote zzcy callback to the zzjp interface: each IL1Iii call forwards the same four
 * arguments, in the same order, to zze. A RemoteException is caught and reported, so it never
 * reaches the caller.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;

import java.util.Objects;

public final class ServiceEventInterceptor implements zzjp {
    public final zzcy remoteInterceptor;
    public final AppMeasurementDynamiteService service;

    /**
     * Only service is null-checked; remoteInterceptor is stored as given.
     */
    public ServiceEventInterceptor(AppMeasurementDynamiteService service, zzcy remoteInterceptor) {
       Objects.requireNonNull(service);
        this.service = service;
        this.remoteInterceptor = remoteInterceptor;
    }

    @Override
    public final void IL1Iii(String name, String origin, Bundle bundle, long timestampMillis) {
        try {
            this.remoteInterceptor.zze(name, origin, bundle, timestampMillis);
        } catch (RemoteException e) {
           zzic host = this.service.丨丨丨丨;
            // When the service's 丨丨丨丨 host is null, the exception is dropped without being
            // reported.
            if (host != null) {
                host.ILil().ll丨L1ii().ILil("Event interceptor threw exception", e);
            }
        }
    }
}
