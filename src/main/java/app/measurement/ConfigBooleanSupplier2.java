/*
 * Shared stateless supplier that returns zzahk.zzb() as an Object once zzfy has been touched.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzahk;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigBooleanSupplier2 implements ValueSupplier {
    /**
     * The class holds no state, so this one instance can be reused wherever the supplier is
     * needed.
     */
    public static final ConfigBooleanSupplier2 INSTANCE = new ConfigBooleanSupplier2();

    public ConfigBooleanSupplier2() {
    }

    @Override
    public final Object get() {
        // reading the field makes sure zzfy is initialised
        List list = zzfy.IL1Iii;
        return zzahk.zzb();
    }
}
