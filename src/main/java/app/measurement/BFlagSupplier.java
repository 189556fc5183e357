/*
 * Exposes one shared, stateless ValueSupplier whose get returns whatever zzair.zzb() returns,
 * without converting it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzair;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class BFlagSupplier implements ValueSupplier {
    /**
     * Single shared instance; the class holds no fields, so one instance serves every caller.
     */
    public static final BFlagSupplier INSTANCE = new BFlagSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzair.zzb();
    }
}
