/*
 * Implements zzlk on top of a zzic service. The constructor rejects a null service and caches the
 * object from its lI丨II() call. Ten of the fifteen methods forward straight to that cached object.
 * l丨Li1LL calls lI丨II() again on each use. zzn, ILil and zzl go through other getters of the
 * service.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge extends AbstractAppMeasurementProxy {
  public final zzic service;
  public final zzlj measurement;

  public AppMeasurementBridge(zzic service) {
    super(null);
    Preconditions.checkNotNull(service);
    this.service = service;
    // Fetched once here, so each later call through this field reuses the same object.
    measurement = service.lI丨II();
  }

  @Override
  public final void IL1Iii(String appId, String key, Bundle b) {
    measurement.IL丨丨l(appId, key, b);
  }

  @Override
  public final void l丨Li1LL(String appId, String key, Bundle b) {
    // This goes through a fresh lI丨II() result rather than the cached field.
    service.lI丨II().il丨l丨(appId, key, b);
  }

  @Override
  public final void I1I(zzjq arg) {
    measurement.L丨1l(arg);
  }

  @Override
  public final void I丨L(zzjq arg) {
    measurement.l1IIi1丨(arg);
  }

  @Override
  public final List iI丨LLL1(String appId, String str2) {
    return measurement.丨丨丨丨(appId, str2);
  }

  @Override
  public final Map Ilil(String y, String key, boolean i) {
    return measurement.L丨lLLL(y, key, i);
  }

  @Override
  public final void zzo(Bundle b) {
    measurement.I丨Ii(b);
  }

  @Override
  public final void zzn(String key) {
    zzic service = this.service;
    // The timestamp comes from the service's elapsedRealtime clock at the moment of the call, not
    // from the caller.
    service.il丨l丨().L丨1丨1丨I(key, service.Ilil().elapsedRealtime());
  }

  @Override
  public final void ILil(String key) {
    zzic service = this.service;
    service.il丨l丨().I丨iL(key, service.Ilil().elapsedRealtime());
  }

  @Override
  public final String zzh() {
    return measurement.L11丨();
  }

  @Override
  public final String zzi() {
    return measurement.LlIl丨();
  }

  @Override
  public final String zzj() {
    return measurement.lI丨II();
  }

  @Override
  public final String zzk() {
    return measurement.IIi丨丨I();
  }

  @Override
  public final long zzl() {
    return service.LL1IL().Liil1L1l();
  }

  @Override
  public final int zzr(String key) {
    // The call runs only for its effect; any result is dropped, and 25 is returned for every key.
    measurement.丨iI丨丨LLl(key);
    return 25;
  }
}
