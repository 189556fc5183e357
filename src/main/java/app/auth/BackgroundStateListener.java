/*
 * Receives background and foreground changes and forwards them to the given RateLimitGate.
 */
package app.auth;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Objects;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final RateLimitGate tracker;

    public BackgroundStateListener(RateLimitGate tracker) {
        Objects.requireNonNull(tracker);
        this.tracker = tracker;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground) {
        RateLimitGate gate = this.tracker;
        if (isInBackground) {
            RateLimitGate.setBackground(gate, true);
            this.tracker.resetThrottle();
        } else {
            RateLimitGate.setBackground(gate, false);
            if (RateLimitGate.isActiveFor(this.tracker)) {
                RateLimitGate.getThrottleState(this.tracker).resume();
            }
        }
    }
}
