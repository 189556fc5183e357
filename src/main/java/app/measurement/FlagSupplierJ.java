/*
 * Shared stateless supplier whose get returns the current value of zzags.zzJ(), after zzfy's
 * static state has been loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class FlagSupplierJ implements ValueSupplier
{
    public static final FlagSupplierJ INSTANCE = new FlagSupplierJ();

    @Override
    public final Object get()
    {
        // Reading the list forces zzfy's static initialization.
        List list = zzfy.IL1Iii;
        return zzags.zzJ();
    }
}
