/*
 * Stateless supplier that forces zzfy's class setup, then returns zzahk.zzc() unchanged as an
 * Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigStringSupplier implements ValueSupplier {
    public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier();

    public ConfigStringSupplier() {
    }

    @Override
    public final Object get() {
        // reading the field makes sure zzfy is initialised
        List list = zzfy.IL1Iii;
        // No conversion is applied here, which differs from ConfigIntSupplier's cast to int.
        return zzahk.zzc();
    }
}
