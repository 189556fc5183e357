/*
 * DelayedTask that uses an EngagementTimer. runTask first calls pauseCollection on the timer's
 * host. It then records engagement with both flags false at the current elapsed time, and passes a
 * second elapsed-time reading to 丨il on the object returned by il丨l丨().
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzic;

import java.util.Objects;

public final class SessionStartTask extends DelayedTask {

    public final EngagementTimer timer;

    public SessionStartTask(EngagementTimer engagementTimer, MeasurementHost measurementHost) {
        super(measurementHost);
        Objects.requireNonNull(engagementTimer);
        this.timer = engagementTimer;
    }

    @Override
    public final void runTask() {
        EngagementTimer engagementTimer = this.timer;
        MeasurementBase measurementBase = engagementTimer.host;
        measurementBase.pauseCollection();
        zzic measurement = measurementBase.service;
        // elapsedRealtime() is called separately for this step and the next one, so the two values
        // can differ by the time this call takes.
        engagementTimer.recordEngagement(false, false, measurement.Ilil().elapsedRealtime());
        measurementBase.service.il丨l丨().丨il(measurement.Ilil().elapsedRealtime());
    }
}
