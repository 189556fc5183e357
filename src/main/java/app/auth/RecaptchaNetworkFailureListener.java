/*
 * Failure listener for a token refresh. Only when the failure is a FirebaseNetworkException does
 * it schedule another refresh, with backoff, through the owning TokenRefresher.
 */
package app.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

import java.util.Objects;

public final class RecaptchaNetworkFailureListener implements OnFailureListener {
    public final TokenRefreshTask refresher;
    public RecaptchaNetworkFailureListener(TokenRefreshTask refresher) {
        // Must be non-null; its tokenRefresher field is the object whose scheduleRefresh gets
        // called.
        this.refresher = (TokenRefreshTask) Objects.requireNonNull(refresher);
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        if (e instanceof FirebaseNetworkException) {
            TokenRefresher.getLogger().iI丨LLL1("Failure to refresh token; scheduling refresh after failure");
            this.refresher.tokenRefresher.scheduleRefresh();
        }
    }
}
