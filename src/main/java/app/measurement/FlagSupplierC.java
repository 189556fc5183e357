/*
 * Shared stateless supplier whose get returns the current value of zzail.zzb(), after zzfy's
 * static state has been loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class FlagSupplierC implements ValueSupplier
{
    public static final FlagSupplierC INSTANCE = new FlagSupplierC();

    @Override
    public final Object get()
    {
        // Reading the list forces zzfy's static initialization.
        List list = zzfy.IL1Iii;
        return zzail.zzb();
    }
}
