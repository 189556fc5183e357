/*
 * Runnable that turns an event name, origin and parameter bundle into a zzbh through the zzpg
 * service's converter, stamped with the current times. It then passes that result, together with
 * the name, to L丨1丨1丨I.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;

import java.util.Objects;

public final class LogEventTask implements Runnable {
    public final AppEventListener host;
    public final String eventName;
    public final String origin;
    public final Bundle eventParams;

    public LogEventTask(AppEventListener listener, String eventName, String origin, Bundle bundle) {
        this.eventName = eventName;
        this.origin = origin;
        this.eventParams = bundle;
        Objects.requireNonNull(listener);
        this.host = listener;
    }

    @Override
    public final void run() {
        zzpg service = this.host.service;
        zzpp converter = service.il丨iiL丨();
        long currentTimeMillis = service.Ilil().currentTimeMillis();
        // Elapsed realtime is recorded only when the llI check on zzfy.LIiiILi passes; otherwise 0
        // is passed.
        long elapsedRealtime = service.LIlLi().llI(null, zzfy.LIiiILi) ? service.Ilil().elapsedRealtime() : 0;
        Bundle bundle = this.eventParams;
        String str = this.origin;
        String str2 = this.eventName;
        // The fixed arguments "auto", false and true are the same on every run, and a null result
        // from iIilII1 throws NullPointerException before L丨1丨1丨I is reached.
        service.L丨1丨1丨I((zzbh) Preconditions.checkNotNull(converter.iIilII1(str2, str, bundle, "auto", currentTimeMillis, elapsedRealtime, false, true)), str2);
    }
}
