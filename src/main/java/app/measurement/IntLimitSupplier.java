/*
 * Supplies zzags.zzam() as an Integer through a shared ValueSupplier singleton; the cast narrows
 * the value to int before it is boxed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class IntLimitSupplier implements ValueSupplier {
  public static final IntLimitSupplier INSTANCE = new IntLimitSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure zzfy is initialized.
    List list = zzfy.IL1Iii;
    return (int) zzags.zzam();
  }
}
