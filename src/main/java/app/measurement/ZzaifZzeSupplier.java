/*
 * Singleton ValueSupplier that returns zzaif.zze() unchanged, reading a static field of zzfy first
 * so that class is initialised.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ZzaifZzeSupplier implements ValueSupplier {
    public static final ZzaifZzeSupplier INSTANCE = new ZzaifZzeSupplier();

    @Override // app.measurement.ValueSupplier
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzaif.zze();
    }
}
