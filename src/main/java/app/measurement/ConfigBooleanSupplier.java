/*
 * Boxes zzagy.zza() into a new Boolean on each get(), using the shared INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzagy;

public final class ConfigBooleanSupplier implements ValueSupplier {
    public static final ConfigBooleanSupplier INSTANCE = new ConfigBooleanSupplier();

    @Override
    public final Object get() {
        return new Boolean(zzagy.zza());
    }
}
