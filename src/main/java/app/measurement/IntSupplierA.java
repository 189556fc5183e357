/*
 * Shared stateless supplier whose get returns zzagv.zza() cast to int, so callers receive a boxed
 * Integer, after zzfy is loaded.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzagv;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class IntSupplierA implements ValueSupplier
{
    public static final IntSupplierA INSTANCE = new IntSupplierA();

    @Override
    public final Object get()
    {
        // Reading the list forces zzfy's static initialization.
        List list = zzfy.IL1Iii;
        return (int) zzagv.zza();
    }
}
