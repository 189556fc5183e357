/*
 * Runs a request against the object returned by service.lI11lLL(), as a Runnable. Only service is
 * checked for null in the constructor.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ServiceConfigTask implements Runnable {
  public final zzjd service;
  public final zzr request;

  public ServiceConfigTask(zzjd service, zzr request) {
    this.request = request;
    Objects.requireNonNull(service);
    this.service = service;
  }

  @Override
  public final void run() {
    zzjd service = this.service;
    // iI() is called before l1Lll(request), and both calls fetch the target through lI11lLL()
    // again.
    service.lI11lLL().iI();
    service.lI11lLL().l1Lll(request);
  }
}
