/*
 * Singleton ValueSupplier whose get casts zzags.zzan() to int, so each call returns a freshly
 * boxed Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class IntFlagSupplier2 implements ValueSupplier {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();

    @Override
    public final Object get() {
        List flags = zzfy.IL1Iii;
        return (int) zzags.zzan();
    }
}
