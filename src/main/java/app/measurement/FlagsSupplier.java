/*
 * Supplies zzags.zzf() as a shared, stateless ValueSupplier singleton, after touching zzfy so it
 * is initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class FlagsSupplier implements ValueSupplier {
  public static final FlagsSupplier INSTANCE = new FlagsSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure zzfy is initialized.
    List list = zzfy.IL1Iii;
    return zzags.zzf();
  }
}
