/*
 * Adapts a remote zzcy callback to the zzjq interface by forwarding each IL1Iii call's arguments
 * unchanged to zze. A RemoteException is swallowed after being reported through the service's
 * host, so the caller never sees it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjq;

import java.util.Objects;

public final class ServiceEventListener implements zzjq {
    public final zzcy remoteListener; public final AppMeasurementDynamiteService service;

    /**
     * Only service is null-checked; remoteListener is stored as given.
     */
    public ServiceEventListener(AppMeasurementDynamiteService service, zzcy remoteListener) {
       Objects.requireNonNull(service);
        this.service = service;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void IL1Iii(String name, String origin, Bundle bundle, long timestampMillis) {
        try {
            remoteListener.zze(name, origin, bundle, timestampMillis);
        } catch (RemoteException e) {
           zzic host = service.丨丨丨丨;
            // When the host is null, the exception is dropped without being reported.
            if (host != null) {
                host.ILil().ll丨L1ii().ILil("Event listener threw exception", e);
            }
        }
    }
}
