/*
 * Singleton ValueSupplier that reads zzags.zzt() and narrows it to a boxed Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ZzagsIntSupplier implements ValueSupplier {
    public static final ZzagsIntSupplier INSTANCE = new ZzagsIntSupplier();

    @Override // app.measurement.ValueSupplier
    public final Object get() {
        // Reading a static field of zzfy makes sure that class is initialised before the value is
        // fetched.
        List list = zzfy.IL1Iii;
        return Integer.valueOf((int) zzags.zzt());
    }
}
