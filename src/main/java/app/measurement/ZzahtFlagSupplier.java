/*
 * Singleton ValueSupplier that returns zzaht.zzb() boxed in a new Boolean object on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaht;

public final class ZzahtFlagSupplier implements ValueSupplier {
    public static final ZzahtFlagSupplier INSTANCE = new ZzahtFlagSupplier();

    @Override // app.measurement.ValueSupplier
    public final Object get() {
        return new Boolean(zzaht.zzb());
    }
}
