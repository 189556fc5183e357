/*
 * Supplies the value of zzags.zzb(), unchanged, as a shared stateless ValueSupplier singleton for
 * callers that read config lazily.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier {
  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure zzfy is initialized.
    List list = zzfy.IL1Iii;
    return zzags.zzb();
  }
}
