/*
 * Singleton ValueSupplier that returns zzaio.zza() boxed in a new Boolean object on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaio;

public final class ZzaioFlagSupplier implements ValueSupplier {
    public static final ZzaioFlagSupplier INSTANCE = new ZzaioFlagSupplier();

    @Override // app.measurement.ValueSupplier
    public final Object get() {
        return new Boolean(zzaio.zza());
    }
}
