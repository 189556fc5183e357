/*
 * DelayedTask that on each run calls I1I().iI丨LLL1() on the owner and takes at most one package
 * name from the front of owner.丨1丨iIl(). If there is one, it records the elapsed-realtime clock
 * through llI, logs, and sends that package an Intent with the TRIGGERS_AVAILABLE action through
 * zzpg.ILI1Ll. It then calls owner.i丨ILiiLl() whether or not anything was sent.
 */
package app.measurement;

import android.content.Intent;

import com.google.android.gms.measurement.internal.zzpg;

import java.util.Objects;

public final class TriggerUriTask extends DelayedTask {
    public final zzpg service;

    public TriggerUriTask(zzpg service, MeasurementHost host) {
        super(host);
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void runTask() {
        zzpg owner = this.service;
        owner.I1I().iI丨LLL1();
        String packageName = (String) owner.丨1丨iIl().pollFirst();
        // A null from pollFirst means nothing is queued; the send steps are skipped, but the final
        // call still runs.
        if (packageName != null) {
            owner.llI(owner.Ilil().elapsedRealtime());
            owner.ILil().丨lL().ILil("Sending trigger URI notification to app", packageName);
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            // setPackage limits delivery to components of that single package.
            intent.setPackage(packageName);
            zzpg.ILI1Ll(owner.I丨L(), intent);
        }

        owner.i丨ILiiLl();
    }
}
