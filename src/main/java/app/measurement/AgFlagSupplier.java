/*
 * Exposes one shared, stateless ValueSupplier whose get returns whatever zzags.zzag() returns,
 * without converting it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class AgFlagSupplier implements ValueSupplier {
    /**
     * Single shared instance; the class holds no fields, so one instance serves every caller.
     */
    public static final AgFlagSupplier INSTANCE = new AgFlagSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzags.zzag();
    }
}
