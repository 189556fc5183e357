/*
 * Shared stateless supplier whose get returns the current value of zzaif.zzb(), after zzfy's
 * static state has been loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class FlagSupplierBb implements ValueSupplier
{
    public static final FlagSupplierBb INSTANCE = new FlagSupplierBb();

    @Override
    public final Object get()
    {
        // Reading the list forces zzfy's static initialization.
        List list = zzfy.IL1Iii;
        return zzaif.zzb();
    }
}
