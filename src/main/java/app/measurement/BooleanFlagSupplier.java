/*
 * Singleton ValueSupplier that reads the boolean from zzahh.zzb() on each get call and returns it
 * wrapped in a Boolean.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzahh;

public final class BooleanFlagSupplier implements ValueSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        boolean flag = zzahh.zzb();
        return new Boolean(flag);
    }
}
