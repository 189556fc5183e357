/*
 * Exposes one shared, stateless ValueSupplier whose get returns whatever zzaif.zzf() returns,
 * without converting it.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class FFlagSupplier implements ValueSupplier {
    /**
     * Single shared instance; the class holds no fields, so one instance serves every caller.
     */
    public static final FFlagSupplier INSTANCE = new FFlagSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzaif.zzf();
    }
}
