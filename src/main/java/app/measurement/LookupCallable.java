/*
 * Callable that first calls iI() on the service from owner.lI11lLL(), then returns what
 * iil1丨().lI1I1 gives for the stored key. The key is stored unchecked, and only owner is
 * null-checked.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final String key;
    public final zzjd owner;

    public LookupCallable(zzjd owner, String key) {
        this.key = key;

       Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final Object call() {
        this.owner.lI11lLL().iI();
        return this.owner.lI11lLL().iil1丨().lI1I1(this.key);
    }
}
