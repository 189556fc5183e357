/*
 * Holds the arguments of one user-property request so it can run later as a Runnable on the host's
 * 丨iI丨丨LLl() component. The third constructor argument is not stored.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyTask implements Runnable {
  public final zzlj host;
  public final AtomicReference resultRef;
  public final String origin;
  public final String name;
  public final boolean enabled;

  public UserPropertyTask(zzlj host,
      AtomicReference resultRef,
      String unused, String origin, String name, boolean enabled) {
    this.resultRef = resultRef;
    this.origin = origin;
    this.name = name;
    this.enabled = enabled;
    Objects.requireNonNull(host);
    this.host = host;
  }

  @Override
  public final void run() {
    String origin = this.origin;
    String name = this.name;
    boolean enabled = this.enabled;
    // The same AtomicReference object given to the constructor is handed on, so whoever holds that
    // reference shares it with the callee. The second argument is always null here.
    host.IL1Iii.丨iI丨丨LLl().iI丨Li丨lI(resultRef, null, origin, name, enabled);
  }
}
