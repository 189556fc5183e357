/*
 * Sends a stored zzr through the zznl, passing along the zzah unless omitTrigger is set. The zznl
 * must first yield a zzgb from il丨l丨(). On success LI丨l sends the data and L丨1l runs afterwards;
 * only the zznl is null-checked at construction.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

/**
 * Task for sending a conditional user property to the AppMeasurement service.
 */
public final class ConditionalPropertyTask implements Runnable {
    public final zznl measurement;
    public final zzr property;
    public final zzah trigger;
    public final boolean omitTrigger;           // Flag to omit trigger event

    public ConditionalPropertyTask(zznl measurement, boolean isTrigger,
                            zzr property, boolean isTrigger1, zzah trigger, zzah source) {
        this.property = property;
        this.omitTrigger = isTrigger1;
        this.trigger = trigger;
        this.measurement = Objects.requireNonNull(measurement);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        zznl measurement = this.measurement;
        zzgb service = measurement.il丨l丨();
        // With no zzgb the data is only logged as discarded, and this task makes no retry.
        if (service == null) {
            measurement.IL1Iii.ILil().IL丨丨l().IL1Iii("Discarding data. Failed to send conditional user property to service");
        } else {
            Preconditions.lIi丨I(property);
            // When omitTrigger is set, null goes in place of trigger while the property is still
            // sent.
            measurement.LI丨l(service, omitTrigger ? null : trigger, property);
            measurement.L丨1l();
        }
    }
}
