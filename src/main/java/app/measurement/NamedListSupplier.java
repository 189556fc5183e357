/*
 * Returns zzags.zzN() on each get(); reading zzfy.IL1Iii first makes sure zzfy is initialized
 * before that call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class NamedListSupplier implements ValueSupplier {
    public static final NamedListSupplier INSTANCE = new NamedListSupplier();

    @Override
    public final Object get() {
        List list = zzfy.IL1Iii;
        return zzags.zzN();
    }
}
