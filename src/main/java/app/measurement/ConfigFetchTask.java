/*
 * Runnable that takes a Bundle from owner.service.llliI().Lil.IL1Iii() and hands it, with the
 * shared AtomicReference, to 丨i1丨1i on owner.service.丨iI丨丨LLl().
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchTask implements Runnable {
    public final zzlj service;
    public final AtomicReference reference;

    public ConfigFetchTask(zzlj service, AtomicReference reference) {
        this.service = service;
        this.reference = reference;
    }

    @Override
    public final void run() {
        zzlj owner = this.service;
        // The Bundle is read when run executes, so it reflects the state at that moment; neither
        // constructor argument is null-checked.
        Bundle bundle = owner.service.llliI().Lil.IL1Iii();
        owner.service.丨iI丨丨LLl().丨i1丨1i(this.reference, bundle);
    }
}
