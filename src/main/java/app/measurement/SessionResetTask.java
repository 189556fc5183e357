/*
 * Runnable that applies a zzlu session and the stored time to a zzmb object. It then clears that
 * object's Ilil field and passes null to iIlLiL on the object reached through its IL1Iii field.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class SessionResetTask implements Runnable {

    public final zzmb service;

    public final zzlu session;
    public final long time;

    public SessionResetTask(zzmb service, zzlu session, long time) {
        this.session = session;
        this.time = time;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        zzmb service = this.service;
        // The false is fixed, and Ilil is cleared only after this call returns.
        service.丨l丨(this.session, false, this.time);
        service.Ilil = null;
        service.IL1Iii.丨iI丨丨LLl().iIlLiL((String) null);
    }
}
