/*
 * Shared stateless supplier whose get returns zzags.zzq() cast to int, so callers receive a boxed
 * Integer, after zzfy is loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class IntSupplierQ implements ValueSupplier
{
    public static final IntSupplierQ INSTANCE = new IntSupplierQ();

    @Override
    public final Object get()
    {
        // Reading the list forces zzfy's static initialization.
        List list = zzfy.IL1Iii;
        return (int) zzags.zzq();
    }
}
