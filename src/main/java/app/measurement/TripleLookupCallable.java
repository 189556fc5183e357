/*
 * Callable that first calls iI() on the service from owner.lI11lLL(), then returns what iil1丨().li
 * gives for appId, origin and eventName, in that order. The three strings are stored unchecked,
 * and only owner must be non-null.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TripleLookupCallable implements Callable {
    public final String appId;
    public final String eventName;
    public final String origin;
    public final zzjd owner;

    public TripleLookupCallable(zzjd owner, String appId, String origin, String eventName) {
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;

       Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final Object call() {
        this.owner.lI11lLL().iI();
        return this.owner.lI11lLL().iil1丨().li(this.appId, this.origin, this.eventName);
    }
}
