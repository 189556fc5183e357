/*
 * Tracks when an action was last marked, using the clock's elapsedRealtime, so callers can check
 * staleness, mark, and reset. A lastTimeMs of 0 means unmarked.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class Throttle {
    public final Clock clock;
    public long lastTimeMs;

    public Throttle(Clock clock) {
       Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    // True when never marked, or at least an hour has passed since the last mark.
    public final boolean isStale(long deadlineMs) {
        boolean stale;
        if (this.lastTimeMs == 0) {
            stale = true;
        } else {
            // Example: marked at 1,000 ms and checked at 3,601,000 ms gives a difference of
            // 3,600,000, which is stale; one millisecond earlier would not be.
            if (this.clock.elapsedRealtime() - this.lastTimeMs >= 3600000) {
                stale = true;
            } else {
                stale = false;
            }
        }
        return stale;
    }


    public final void markNow() {
        this.lastTimeMs = this.clock.elapsedRealtime();
    }

    /**
     * Reverting to 0 makes the next isStale return true whatever the clock reads.
     */
    public final void reset() {
        this.lastTimeMs = 0;
    }
}
