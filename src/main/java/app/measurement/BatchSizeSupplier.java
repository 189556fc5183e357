/*
 * Singleton ValueSupplier whose get returns the result of zzags.zzI() unchanged, reading it again
 * on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class BatchSizeSupplier implements ValueSupplier {
    public static final BatchSizeSupplier INSTANCE = new BatchSizeSupplier();

    @Override
    public final Object get() {
        List flags = zzfy.IL1Iii;
        return zzags.zzI();
    }
}
