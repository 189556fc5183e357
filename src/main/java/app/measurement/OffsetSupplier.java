/*
 * Singleton ValueSupplier whose get casts zzags.zzat() to int, so each call returns a freshly
 * boxed Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class OffsetSupplier implements ValueSupplier {
    public static final OffsetSupplier INSTANCE = new OffsetSupplier();

    @Override
    public final Object get() {
        List flags = zzfy.IL1Iii;
        return (int) zzags.zzat();
    }
}
