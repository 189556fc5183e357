/*
 * Abstract base for zzlk implementations; its constructor ignores the given byte array.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzlk;

public abstract class AbstractAppMeasurementProxy implements zzlk {
  public AbstractAppMeasurementProxy(byte[] ignored) {
  }
}
