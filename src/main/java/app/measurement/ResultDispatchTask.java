/*
 * Runnable that forwards a zzpl result and its zzr request to the object returned by the service's
 * lI11lLL(), after first calling iI() on that object. A result whose zza() value is null goes to
 * iI丨Li丨lI as its L11丨 name only; any other result goes whole to iiIIi丨11.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ResultDispatchTask implements Runnable {

    public final zzpl result;
    public final zzr request;

    public final zzjd service;

    public ResultDispatchTask(zzjd service, zzpl result, zzr request) {
        this.result = result;
        this.request = request;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        zzjd service = this.service;
        // This runs before the value is read, so it happens on both branches.
        service.lI11lLL().iI();
        zzpl result = this.result;
        Object value = result.zza();
        zzr request = this.request;
        // With a null value only the name is passed on, not the result object.
        if (value == null) {
            String name = result.L11丨;
            service.lI11lLL().iI丨Li丨lI(name, request);
            return;
        }
        service.lI11lLL().iiIIi丨11(result, request);
    }
}
