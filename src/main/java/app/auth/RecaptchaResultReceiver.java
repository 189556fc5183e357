/*
 * Manages one local broadcast receiver that waits for an auth intent carrying a reCAPTCHA token
 * and completes a TaskCompletionSource with that token. register installs a receiver only when
 * none is active. onRecaptchaTokenReceived sets the token and then unregisters, so a later
 * register can succeed. unregister always acts on the static instance, whichever object did the
 * registering.
 */
package app.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RecaptchaResultReceiver {
    public BroadcastReceiver receiver;
    public static RecaptchaResultReceiver instance;
    public boolean isRegistered = false;

    public RecaptchaResultReceiver() {};

    /**
     * Returns true after installing a new receiver. Returns false and registers nothing while a
     * registration is already active.
     */
    public final boolean register(Activity activity, TaskCompletionSource taskCompletionSource) {
        if (!this.isRegistered) {
            registerReceiver(activity, new RecaptchaBroadcastReceiver(this, activity, taskCompletionSource));
            this.isRegistered = true;
            return true;
        }
        return false;
    }

    /**
     * Keeps the receiver so unregister can remove it later, and listens only for the Firebase auth
     * intent action.
     */
    public final void registerReceiver(Activity activity, BroadcastReceiver broadcastReceiver) {
        this.receiver = broadcastReceiver;
        LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
    }

    /**
     * Reads the static instance without a null check, so getInstance must have run first.
     */
    public static void unregister(Context context) {
        instance.isRegistered = false;
        if (instance.receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(instance.receiver);
        }
        instance.receiver = null;
    }

    /**
     * Created lazily on first call, and every later call returns that same object.
     */
    public static RecaptchaResultReceiver getInstance() {
        if (instance == null) {
            instance = new RecaptchaResultReceiver();
        }
        return instance;
    }

    public static void onRecaptchaTokenReceived(RecaptchaResultReceiver recaptchaResultReceiver, Intent intent, TaskCompletionSource tcs, Context context) {
        // If the token extra is missing, getStringExtra gives null and the task completes with
        // null.
        tcs.setResult(intent.getStringExtra("com.google.firebase.auth.internal.RECAPTCHA_TOKEN"));
        unregister(context);
    }

}
