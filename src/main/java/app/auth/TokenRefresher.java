/*
 * Schedules token refreshes for a Firebase app on a dedicated background HandlerThread.
 * scheduleRefresh posts the refresh task after an exponential backoff delay. rescheduleRefresh
 * replaces any pending post with one timed to run five minutes before scheduledRefreshTime. Both
 * timing fields are volatile so writes from one thread are visible to others.
 */
package app.auth;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.firebase_auth_api.zze;
import com.google.firebase.lu4e28Li1LL_2;

import auth.AuthComponent;

public final class TokenRefresher {
    public static Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    public final lu4e28Li1LL_2 app;
    public HandlerThread thread;
    public Handler handler;
    public Runnable refreshRunnable;
    public volatile long scheduledRefreshTime;
    public volatile long delaySeconds;

    public TokenRefresher(lu4e28Li1LL_2 firebaseApp) {
        getLogger().iI丨LLL1("Initializing TokenRefresher");
        this.app = Preconditions.lIi丨I(firebaseApp);
        // Priority 10 is Android's background thread priority. The thread is started before
        // getLooper is called, because getLooper returns null for a thread that is not alive.
        this.thread = new HandlerThread("TokenRefresher", 10);
        this.thread.start();
        this.handler = new zze(this.thread.getLooper());
        this.refreshRunnable = new TokenRefreshTask(this, app.Lil());
    }
    /**
     * Always returns 300000 ms, five minutes, after making sure the app's AuthComponent is
     * initialized.
     */
    public static long getRefreshBufferMillis(lu4e28Li1LL_2 firebaseApp) {
        AuthComponent.getInstance(firebaseApp).ensureInitialized();
        return 300000L;
    }
    public static Logger getLogger() {return logger;}
    public final void cancelScheduledRefresh() {handler.removeCallbacks(refreshRunnable);}
    /**
     * Trace of the delay: starting at 0 it becomes 30, then 60, 120, 240, 480 and 960 on later
     * calls. At 960 the empty case keeps 960, so the delay caps there. Any other value, such as
     * one left by rescheduleRefresh, resets to 30.
     */
    public final void scheduleRefresh() {
        // Backoff: doubles the delay from 30s up to 960s, otherwise restarts at 30s.
        switch((int) delaySeconds) {
            default:
                delaySeconds = 30;
                break;
            case 30:
            case 60:
            case 120:
            case 240:
            case 480:
                delaySeconds *= 2;
                break;
            case 960:
        }
        // Absolute due time in milliseconds; for example, a 60 s delay at clock T gives T + 60000.
        scheduledRefreshTime = DefaultClock.IL1Iii().currentTimeMillis() + (1000 * delaySeconds);
        getLogger().iI丨LLL1(new StringBuilder(33).append("Scheduling refresh for ").append(scheduledRefreshTime).toString());
        handler.postDelayed(refreshRunnable, 1000 * delaySeconds);
    }
    /**
     * Cancels any pending post first so only one refresh stays queued. It then waits for the time
     * left until scheduledRefreshTime minus the five-minute buffer, clamped at 0. Example: due in
     * 20 minutes gives (1200000 − 300000) / 1000 = 900 s. Because delaySeconds is overwritten
     * here, the next scheduleRefresh sees 900, hits the default case and restarts at 30.
     */
    public final void rescheduleRefresh() {
        // Logs the buffered target time, not the moment of posting.
        getLogger().iI丨LLL1(new StringBuilder(33).append("Scheduling refresh for ").append(scheduledRefreshTime - getRefreshBufferMillis(app)).toString());
        cancelScheduledRefresh();
        delaySeconds = Math.max((scheduledRefreshTime - DefaultClock.IL1Iii().currentTimeMillis()) - getRefreshBufferMillis(app), 0L) / 1000;
        handler.postDelayed(refreshRunnable, 1000 * delaySeconds);
    }
}
