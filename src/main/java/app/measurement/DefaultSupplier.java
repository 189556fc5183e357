/*
 * Returns zzail.zza() on each get(); reading zzfy.IL1Iii first makes sure zzfy is initialized
 * before that call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultSupplier implements ValueSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzail.zza();
    }
}
