/*
 * Stateless supplier that forces zzfy's class setup, then returns zzags.zzw() cast to int and
 * boxed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigIntSupplier implements ValueSupplier {
    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    public ConfigIntSupplier() {
    }

    @Override
    public final Object get() {
        // reading the field makes sure zzfy is initialised
        List list = zzfy.IL1Iii;
        // The cast to int happens before boxing, so callers always receive an Integer.
        return Integer.valueOf((int) zzags.zzw());
    }
}
