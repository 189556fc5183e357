/*
 * Runnable posted by InactivityTimer that does no work itself when run, but hands a new
 * InactivityTimeoutTask wrapping this object to I1I().iIi1() on the owner's host.
 */
package app.measurement;

import java.util.Objects;

public final class InactivityTimerTask implements Runnable {
    public final long delayMillis;
    public final InactivityTimer owner;
    /**
     * Wall-clock time from the host's clock at the moment InactivityTimer.schedule created this
     * task.
     */
    public final long startTime;

    public InactivityTimerTask(InactivityTimer inactivityTimer, long startTime, long delayMillis) {
        Objects.requireNonNull(inactivityTimer);
        this.owner = inactivityTimer;
        this.startTime = startTime;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        InactivityTimer inactivityTimer = this.owner;
        inactivityTimer.host.IL1Iii.I1I().iIi1(new InactivityTimeoutTask(this));
    }
}
