/*
 * Wraps another zzlk and passes every call, with unchanged arguments, to that delegate, returning
 * its result as is. The constructor rejects a null delegate with Preconditions.checkNotNull before
 * storing it. The stored delegate is final, so no later call can replace it. This class adds no
 * state or logic of its own.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class ForwardingAppMeasurement extends AbstractAppMeasurementProxy {
  /**
   * This is set once in the constructor and is never null afterwards, so the forwarding methods
   * need no null checks.
   */
  public final zzlk delegate;

  public ForwardingAppMeasurement(zzlk delegate) {
    super(null);
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
  }

  @Override
  public final void IL1Iii(String appId, String key, Bundle b) {
    delegate.IL1Iii(appId, key, b);
  }

  @Override
  public final void l丨Li1LL(String appId, String key, Bundle b) {
    delegate.l丨Li1LL(appId, key, b);
  }

  @Override
  public final void I1I(zzjq arg) {
    delegate.I1I(arg);
  }

  @Override
  public final void I丨L(zzjq arg) {
    delegate.I丨L(arg);
  }

  @Override
  public final List iI丨LLL1(String appId, String str2) {
    return delegate.iI丨LLL1(appId, str2);
  }

  @Override
  public final Map Ilil(String y, String key, boolean i) {
    return delegate.Ilil(y, key, i);
  }

  @Override
  public final void zzo(Bundle b) {
    delegate.zzo(b);
  }

  @Override
  public final void zzn(String key) {
    delegate.zzn(key);
  }

  @Override
  public final void ILil(String key) {
    delegate.ILil(key);
  }

  @Override
  public final String zzh() {
    return delegate.zzh();
  }

  @Override
  public final String zzi() {
    return delegate.zzi();
  }

  @Override
  public final String zzj() {
    return delegate.zzj();
  }

  @Override
  public final String zzk() {
    return delegate.zzk();
  }

  @Override
  public final long zzl() {
    return delegate.zzl();
  }

  @Override
  public final int zzr(String key) {
    // The delegate's value is returned unchanged, whatever it is.
    return delegate.zzr(key);
  }
}
