/*
 * Exposes one shared, stateless ValueSupplier whose get narrows the result of zzags.zzal() to int
 * and boxes it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class AlFlagSupplier implements ValueSupplier {
    public static final AlFlagSupplier INSTANCE = new AlFlagSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        // The Java int cast drops anything outside int range before boxing, so callers always
        // receive an Integer.
        return Integer.valueOf((int) zzags.zzal());
    }
}
