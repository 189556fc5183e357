/*
 * Exposes zzags.zzaa() as a stateless ValueSupplier through the shared INSTANCE, and each get()
 * reads zzfy before returning the call's result unchanged.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class AgsAaSupplier implements ValueSupplier {
    public static final AgsAaSupplier INSTANCE = new AgsAaSupplier();

    @Override
    public final Object get() {
        // Reading zzfy makes sure it is initialized first.
        List list = zzfy.IL1Iii;
        return zzags.zzaa();
    }
}
