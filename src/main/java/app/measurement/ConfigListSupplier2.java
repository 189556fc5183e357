/*
 * Stateless supplier that forces zzfy's class setup, then returns zzags.zzax() unchanged as an
 * Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigListSupplier2 implements ValueSupplier {
    public static final ConfigListSupplier2 INSTANCE = new ConfigListSupplier2();

    public ConfigListSupplier2() {
    }

    @Override
    public final Object get() {
        // reading the field makes sure zzfy is initialised
        List list = zzfy.IL1Iii;
        // Returned as is, with no cast or copy, so callers get whatever object zzax() produced.
        return zzags.zzax();
    }
}
