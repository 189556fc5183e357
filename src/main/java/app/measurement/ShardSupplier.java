/*
 * Singleton ValueSupplier whose get returns zzahn.zzc() unchanged, reading it again on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ShardSupplier implements ValueSupplier {
    public static final ShardSupplier INSTANCE = new ShardSupplier();

    @Override
    public final Object get() {
        List flags = zzfy.IL1Iii;
        return zzahn.zzc();
    }
}
