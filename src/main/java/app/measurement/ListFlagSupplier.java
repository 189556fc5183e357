/*
 * Singleton ValueSupplier whose get returns zzaic.zzf() unchanged, reading it again on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ListFlagSupplier implements ValueSupplier {
    public static final ListFlagSupplier INSTANCE = new ListFlagSupplier();

    @Override
    public final Object get() {
        List flags = zzfy.IL1Iii;
        return zzaic.zzf();
    }
}
