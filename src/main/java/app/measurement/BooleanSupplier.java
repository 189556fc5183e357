/*
 * Boxes zzahb.zza() into a new Boolean on each get(), using the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzahb;

public final class BooleanSupplier implements ValueSupplier {
    public static final BooleanSupplier INSTANCE = new BooleanSupplier();

    @Override
    public final Object get() {
        return new Boolean(zzahb.zza());
    }
}
