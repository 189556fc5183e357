/*
 * Runnable that sends a user property, or a request to clear it, for the given zzr app info to the
 * service obtained from a zznl instance. If no service is available when it runs, it logs a
 * message and drops the data; otherwise it sends and then calls L丨1l on the same zznl.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class SetUserPropertyTask implements Runnable {
    public final zzr appInfo;
    public final boolean clearValue;
    public final zzpl property;
    public final zznl measurement;

    public SetUserPropertyTask(zznl zznlVar, zzr zzrVar, boolean z, zzpl zzplVar) {
        this.appInfo = zzrVar;
        this.clearValue = z;
        this.property = zzplVar;
        Objects.requireNonNull(zznlVar);
        this.measurement = zznlVar;
    }

    @Override
    public final void run() {
        zzgb service = this.measurement.il丨l丨();
        if (service == null) {
            this.measurement.IL1Iii.ILil().IL丨丨l().IL1Iii("Discarding data. Failed to set user property");
            return;
        }
        zzr zzrVar = this.appInfo;
        // appInfo is checked only after the service check, so a null appInfo with no service just
        // logs.
        Preconditions.checkNotNull(zzrVar);
        // When clearValue is set, null goes in place of the property and the stored property is
        // not used.
        this.measurement.LI丨l(service, this.clearValue ? null : this.property, zzrVar);
        this.measurement.L丨1l();
    }
}
