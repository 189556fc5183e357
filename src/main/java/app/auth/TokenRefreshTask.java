/*
 * Runnable that starts a token refresh for one named FirebaseApp. run resolves the app and makes
 * sure AuthComponent is initialised before it obtains FirebaseAuth. When auth.I1L丨11L() is true,
 * it calls auth.ILil(true), logs the start and attaches a RecaptchaNetworkFailureListener bound to
 * this task.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import auth.AuthComponent;

public final class TokenRefreshTask implements Runnable {
    public final String appName;
    public final TokenRefresher tokenRefresher;

    public TokenRefreshTask(TokenRefresher tokenRefresher, String name) {
        Objects.requireNonNull(tokenRefresher);
        this.tokenRefresher = tokenRefresher;
        this.appName = Preconditions.checkNotEmpty(name);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // FirebaseApp.getInstance throws IllegalStateException when no app with this name exists,
        // so the task must run only after that app is initialised.
        FirebaseApp app = FirebaseApp.getInstance(this.appName);
        AuthComponent.getInstance(app).ensureInitialized();
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        if (auth.I1L丨11L()) {
            Task refreshTask = auth.ILil(true);
            TokenRefresher.getLogger().iI丨LLL1("Token refreshing started");
            refreshTask.addOnFailureListener(new RecaptchaNetworkFailureListener(this));
        }
    }
}
