/*
 * Exposes zzagy.zzb() as a ValueSupplier, boxed in a new Boolean on every call, and unlike its
 * sibling suppliers it reads no zzfy field first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzagy;

public final class AgyBooleanSupplier implements ValueSupplier {
    public static final AgyBooleanSupplier INSTANCE = new AgyBooleanSupplier();

    @Override
    public final Object get() {
        boolean value = zzagy.zzb();
        return new Boolean(value);
    }
}
