/*
 * Runnable that, when run, forwards its stored callback, name and origin to iiIIi丨11 on the object
 * returned by the service's 丨丨丨丨.丨iI丨丨LLl(), and keeps no other state.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class AppEventRunnable implements Runnable {
    public final zzcs callback;
    public final String name;
    public final String origin;
    public final AppMeasurementDynamiteService service;

    public AppEventRunnable(AppMeasurementDynamiteService service, zzcs callback, String name, String origin) {
        this.callback = callback;
        this.name = name;
        this.origin = origin;
        // Checking the service here makes a null fail when the task is built, not later on
        // whatever thread runs it; callback, name and origin are stored unchecked.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.丨丨丨丨.丨iI丨丨LLl().iiIIi丨11(this.callback, this.name, this.origin);
    }
}
