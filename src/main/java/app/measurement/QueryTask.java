/*
 * Callable that runs a lookup keyed by appId, origin and name on an object reached through a zzjd
 * service, so the lookup can be submitted to an executor and collected as a future result.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String appId;
    public final String origin;
    public final String name;
    public final zzjd service;

    public QueryTask(zzjd zzjdVar, String str, String str2, String str3) {
        this.appId = str;
        this.origin = str2;
        this.name = str3;
        Objects.requireNonNull(zzjdVar);
        this.service = zzjdVar;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        zzjd zzjdVar = this.service;
        // iI() is called on the lI11lLL() result first, so that step always happens before the
        // lookup.
        zzjdVar.lI11lLL().iI();
        // Returns whatever li yields as a plain Object, so the caller has to cast it.
        return zzjdVar.lI11lLL().iil1丨().li(this.appId, this.origin, this.name);
    }
}
