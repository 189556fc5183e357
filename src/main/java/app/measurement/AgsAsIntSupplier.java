/*
 * Exposes zzags.zzas() as a stateless ValueSupplier through the shared INSTANCE, and each get()
 * reads zzfy, then casts the result to int so it comes back as a boxed Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class AgsAsIntSupplier implements ValueSupplier {
    public static final AgsAsIntSupplier INSTANCE = new AgsAsIntSupplier();

    @Override
    public final Object get() {
        // Reading zzfy makes sure it is initialized first.
        List list = zzfy.IL1Iii;
        return (int) zzags.zzas();
    }
}
