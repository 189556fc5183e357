/*
 * Stateless ValueSupplier shared through a single INSTANCE, whose get() returns the result of
 * zzags.zzad() on each call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzags.zzad();
    }
}
