/*
 * Runnable that builds a zzoo from zzls.SGTM_CLIENT through zzoo.LIlLi and passes it, with the
 * shared AtomicReference, to L1iI1 on the zznl from service.service.丨iI丨丨LLl().
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoo;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceConfigTask2 implements Runnable {
    public final zzlj service;
    public final AtomicReference reference;

    public ServiceConfigTask2(zzlj service, AtomicReference reference) {
        this.service = service;
        this.reference = reference;
    }

    @Override
    public final void run() {
        zznl client = this.service.service.丨iI丨丨LLl();
        // Both the zznl and a new zzoo are obtained each time run executes, not when the task is
        // constructed; neither constructor argument is null-checked.
        zzoo consent = zzoo.LIlLi(zzls.SGTM_CLIENT);
        client.L1iI1(this.reference, consent);
    }
}
