/*
 * Shared stateless supplier whose get returns the current value of zzajd.zza(), after zzfy's
 * static state has been loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzajd;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class FlagSupplierA implements ValueSupplier
{
    public static final FlagSupplierA INSTANCE = new FlagSupplierA();

    @Override
    public final Object get()
    {
        // Reading the list forces zzfy's static initialization.
        List list = zzfy.IL1Iii;
        return zzajd.zza();
    }
}
