/*
 * Captures the arguments of one event-logging call so the call can run later as a Runnable. run()
 * passes all nine values to service.iIlLiL in the order the constructor takes them. The fields are
 * final and keep exactly what was given; no checks are made on them except the null check on
 * service.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlj;

import java.util.Objects;

public final class EventLogTask implements Runnable {
  public final zzlj service;
  public final String name;
  public final String origin;
  public final long timestamp;
  public final long previousTimestamp;
  public final Bundle params;
  public final boolean isRealtime;
  public final boolean isInternal;
  public final boolean isPriority;
  public final String source;

  public EventLogTask(zzlj service, String name, String origin,
      long timestamp, long previousTimestamp, Bundle params, boolean isRealtime, boolean isInternal,
      boolean isPriority, String source) {
    this.name = name;
    this.origin = origin;
    this.timestamp = timestamp;
    this.previousTimestamp = previousTimestamp;
    this.params = params;
    this.isRealtime = isRealtime;
    this.isInternal = isInternal;
    this.isPriority = isPriority;
    this.source = source;
    // Only service is checked for null, after the other fields are set; a null service makes the
    // constructor throw.
    Objects.requireNonNull(service);
    this.service = service;
  }

  @Override
  public final void run() {
    service.iIlLiL(name, origin, timestamp, previousTimestamp, params,
        isRealtime, isInternal, isPriority, source);
  }
}
