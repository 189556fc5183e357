/*
 * Tracks how long the user has been engaged, using the host's elapsed-realtime clock, and reports
 * it as an "_e" event with an "_et" duration. startTime marks the start of the current measuring
 * span and lastTickTime marks the last full report. Every reset or report cancels the delayed
 * task, and recordEngagement() schedules it again after a delay read from zzfy.LI11.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzpp;

import java.util.Objects;

public final class EngagementTimer {
  public final zzoc host;
  public final DelayedTask delayedTask;
  public long startTime;
  public long lastTickTime;

  public EngagementTimer(zzoc host) {
    Objects.requireNonNull(host);
    this.host = host;
    delayedTask = new SessionStartTask(this, host.IL1Iii);
    lastTickTime = startTime = host.IL1Iii.Ilil().elapsedRealtime();
  }

  public final void restart() {
    delayedTask.cancel();
    lastTickTime = startTime = host.IL1Iii.Ilil().elapsedRealtime();
  }

  public final void setTime(long time) {
    host.iI丨LLL1();
    delayedTask.cancel();
    startTime = time;
    lastTickTime = time;
  }

  /**
   * The time argument is ignored; the method only cancels the pending task.
   */
  public final void checkDelayed(long time) {
    delayedTask.cancel();
  }

  /**
   * Example: with startTime 10000 and now 10600, an unforced call logs 600 ms and returns false
   * with no state changed. When interim is true, the duration is measured from startTime,
   * lastTickTime stays as it is, and no event is logged. Both paths still move startTime to now
   * and reschedule the task.
   */
  public final boolean recordEngagement(boolean force, boolean interim, long now) {
    zzoc host = this.host;
    host.iI丨LLL1();
    host.L丨1丨1丨I();
    if (host.IL1Iii.iI丨LLL1()) {
      zzic app = host.IL1Iii;
      app.llliI().ll丨L1ii.ILil(app.Ilil().currentTimeMillis());
    }
    long elapsed = now - startTime;
    if (!force && elapsed < 1000) {
      host.IL1Iii.ILil().丨lL()
          .ILil("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
      return false;
    }
    // A full report measures from the last full report and not from startTime, then moves that
    // mark to now.
    if (!interim) {
      elapsed = now - lastTickTime;
      lastTickTime = now;
    }
    zzic app = host.IL1Iii;
    app.ILil().丨lL().ILil("Recording user engagement, ms", elapsed);
    Bundle bundle = new Bundle();
    bundle.putLong("_et", elapsed);
    boolean allowed = !app.I11L().il丨l丨();
    zzpp.LI11(app.L丨1l().IL丨丨l(allowed), bundle, true);
    if (!interim) {
      app.lI丨II().lI丨lii("auto", "_e", bundle);
    }
    startTime = now;
    DelayedTask delayedTask = this.delayedTask;
    delayedTask.cancel();
    delayedTask.scheduleAfter((Long) zzfy.LI11.ILil(null));
    return true;
  }
}
