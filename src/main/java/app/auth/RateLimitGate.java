/*
 * Decides when a TokenRefresher may run its scheduled refresh. The gate counts as active only
 * while activeCount is above zero and the app is not in the background. A BackgroundStateListener
 * registered on the process-wide BackgroundDetector supplies the background state. Changes to the
 * count, and new timing data from applyThrottle, either reschedule or cancel the refresh.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.FirebaseApp;

public final class RateLimitGate {
  public volatile int activeCount = 0;
  public volatile boolean isBackground = false;

  public final TokenRefresher throttleState;

  public final boolean isActive() {
    return activeCount > 0 && !isBackground;
  }

  public RateLimitGate(FirebaseApp app) {
    this(app.getApplicationContext(), new TokenRefresher(app));
  }

  public RateLimitGate(Context context, TokenRefresher throttleState) {
    this.throttleState = throttleState;
    // The context must give an Application, or the cast throws ClassCastException.
    BackgroundDetector.initialize((Application) context.getApplicationContext());
    BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this));
  }

  public static TokenRefresher getThrottleState(RateLimitGate gate) {
    return gate.throttleState;
  }

  public static void setBackground(RateLimitGate gate, boolean background) {
    gate.isBackground = background;
  }

  public static boolean isGateActive(RateLimitGate gate) {
    return gate.isActive();
  }

  /**
   * Only two transitions act. Going from zero to a positive count stores the count first, so
   * isActive can see it, then reschedules. Going from nonzero to zero cancels. For example, 0→2
   * reschedules if the app is in the foreground, 2→3 only stores 3, and 3→0 cancels.
   */
  public final void setActiveCount(int count) {
    if (count > 0 && activeCount == 0) {
      activeCount = count;
      if (isActive()) {
        throttleState.rescheduleRefresh();
      }
    } else if (count == 0 && activeCount != 0) {
      throttleState.cancelScheduledRefresh();
    }
    activeCount = count;
  }

  /**
   * Cancels the scheduled refresh but leaves activeCount and the background flag unchanged.
   */
  public final void resetThrottle() {
    throttleState.cancelScheduledRefresh();
  }

  /**
   * Example: zza() returns 0 and zzb() returns 1,000,000. scheduledRefreshTime becomes 1,000,000 +
   * 3,600 × 1000 = 4,600,000, and delaySeconds is set to -1 before any reschedule. A null argument
   * changes nothing.
   */
  public final void applyThrottle(zzaia throttleInfo) {
    if (throttleInfo != null) {
      long validitySeconds = throttleInfo.zza();
      // Non-positive durations fall back to one hour.
      if (validitySeconds <= 0) {
        validitySeconds = 3600;
      }
      long issuedAtMillis = throttleInfo.zzb();
      this.throttleState.scheduledRefreshTime = issuedAtMillis + (validitySeconds * 1000);
      this.throttleState.delaySeconds = -1L;
      if (isActive()) {
        this.throttleState.rescheduleRefresh();
      }
    }
  }
}
