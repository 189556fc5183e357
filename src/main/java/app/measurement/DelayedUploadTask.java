/*
 * Adapts a zzlj service into a DelayedTask that runs on the given MeasurementHost. When the task
 * fires, runTask checks a condition on the service and, only if it holds, passes the value 2000 to
 * another of the service's members.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class DelayedUploadTask extends DelayedTask {
    public final zzlj service;

    public DelayedUploadTask(zzlj zzljVar, MeasurementHost measurementHost) {
        super(measurementHost);
        // A null service fails here at construction rather than later when the task runs.
        Objects.requireNonNull(zzljVar);
        this.service = zzljVar;
    }

    @Override // app.measurement.DelayedTask
    public final void runTask() {
        zzlj zzljVar = this.service;
        // When the check is false, the task does nothing and nothing is rescheduled.
        if (zzljVar.IL1Iii.IL丨丨l()) {
            zzljVar.LI丨l().ILil(2000L);
        }
    }
}
