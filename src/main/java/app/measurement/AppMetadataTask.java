/*
 * Runnable that reads two values from the service's 丨丨丨丨 member, a zzpp object and a boolean, then
 * passes the callback and that boolean to the zzpp object's l1Lll.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzpp;

import java.util.Objects;

public final class AppMetadataTask implements Runnable {
    public final zzcs callback;
    public final AppMeasurementDynamiteService service;

    public AppMetadataTask(AppMeasurementDynamiteService service, zzcs callback) {
        this.callback = callback;
        // Only the service is null-checked, so a null service fails at construction while a null
        // callback is passed on unchecked.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService service = this.service;
        zzpp utils = service.丨丨丨丨.LL1IL();
        // Both reads happen inside run, so the boolean reflects the service's state when the task
        // executes, not when it was created.
        boolean enabled = service.丨丨丨丨.l丨Li1LL();
        utils.l1Lll(this.callback, enabled);
    }
}
