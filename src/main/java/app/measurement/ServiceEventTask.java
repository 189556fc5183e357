package app.measurement;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

/**
 * Passes the given event object to the service's handler.
 */
public final class ServiceEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;  // The app measurement service context
    public final zzcs event;

    /**
     * Only service is null-checked, at construction; event is passed on as given.
     */
    public ServiceEventTask(AppMeasurementDynamiteService service, zzcs event) {
        this.event = event;
        this.service = Objects.requireNonNull(service);
    }

    /**
     * Runs on whichever thread the task is posted to.
     */
    @Override // java.lang.Runnable
    public final void run() {
        this.service.丨丨丨丨.丨iI丨丨LLl().ll丨L1ii(event);
    }
}
