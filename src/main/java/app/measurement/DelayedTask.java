/*
 * Base for work that runs once after a delay on a Handler tied to the main looper. scheduleAfter
 * cancels any earlier post, records the start time from the host clock and posts this instance's
 * runnable; cancel clears that time and removes the same runnable. A nonzero startedAt is what
 * isScheduled reports, and every instance of every subclass shares the one static Handler.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcl;

public abstract class DelayedTask {
    public final MeasurementHost appContext;
    public final Runnable runnable;
    /**
     * Zero means not scheduled; scheduleAfter sets it from the host clock, and cancel or
     * clearStartedAt reset it.
     */
    public volatile long startedAt;
    public static volatile Handler handler;

    public DelayedTask(MeasurementHost host) {
        Preconditions.checkNotNull(host);
        this.appContext = host;
        // Built once and reused, so removeCallbacks in cancel matches the exact object that was
        // posted.
        this.runnable = new Comparator2(this, host);
    }

    public abstract void runTask();

    public final boolean isScheduled() {
        return this.startedAt != 0L;
    }

    public final void scheduleAfter(long delayMillis) {
        // Cancelling first means a second call replaces the pending run instead of adding another
        // one.
        this.cancel();
        // A negative delay such as -1 leaves the task cancelled, with startedAt at 0 and nothing
        // posted.
        if (delayMillis >= 0L) {
            MeasurementHost host = this.appContext;
            this.startedAt = host.getClock().currentTimeMillis();
            if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
                host.getLog().IL丨丨l().ILil("Failed to schedule delayed post. time", delayMillis);
            }

        }
    }

    public final void clearStartedAt(long time) {
        this.startedAt = 0L;
    }

    public final void cancel() {
        this.startedAt = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        // Fast path without locking; because the field is volatile, a Handler created on another
        // thread is seen here.
        if (handler != null) {
            return handler;
        }
        Handler current;
        synchronized (DelayedTask.class) {
            // lazily created once, bound to the main looper
            if (handler == null) {
                handler = new zzcl(this.appContext.getContext().getMainLooper());
            }
            current = handler;
        }
        return current;
    }
}
