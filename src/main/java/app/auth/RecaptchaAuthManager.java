/*
 * Forwards initialization, FirebaseAuth setup and token fetching to a RecaptchaSessionStore, and
 * holds a RecaptchaResultReceiver next to it.
 */
package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

//外观模式统一调用
public final class RecaptchaAuthManager {
    public final RecaptchaSessionStore handler;
    public final RecaptchaResultReceiver resultReceiver;
    /**
     * Shared instance, built at class load from the singletons of RecaptchaSessionStore and
     * RecaptchaResultReceiver; getInstance returns it.
     */
    public static final RecaptchaAuthManager recaptchaManager = new RecaptchaAuthManager();
    public RecaptchaAuthManager() {
        this(RecaptchaSessionStore.getInstance(), RecaptchaResultReceiver.getInstance());
    }
    /**
     * Lets callers supply their own store and receiver instead of the singletons.
     */
    public RecaptchaAuthManager(RecaptchaSessionStore manager, RecaptchaResultReceiver receiver) {
        this.handler = manager;
        this.resultReceiver = receiver;
    }
    public final void initialize(Context context) {
        handler.initialize(context);
    }
    public final void setFirebaseAuth(FirebaseAuth firebaseAuth) {
        handler.setFirebaseAuth(firebaseAuth);
    }
    /**
     * Returns the store's task as it is, with no added continuation.
     */
    public final Task fetchToken() {
        return handler.fetchToken();
    }
    public static RecaptchaAuthManager getInstance() {
        return recaptchaManager;
    }
}
