/*
 * Singleton ValueSupplier whose get returns zzags.zzC() unchanged, reading it again on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ListSupplier implements ValueSupplier {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        List flags = zzfy.IL1Iii;
        return zzags.zzC();
    }
}
