/*
 * Singleton ValueSupplier that returns zzaiu.zza() boxed in a new Boolean object on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaiu;

public final class ZzaiuFlagSupplier implements ValueSupplier {
    public static final ZzaiuFlagSupplier INSTANCE = new ZzaiuFlagSupplier();

    @Override // app.measurement.ValueSupplier
    public final Object get() {
        return new Boolean(zzaiu.zza());
    }
}
