/*
 * A Continuation that retries a reCAPTCHA-protected call once when the first attempt fails with an
 * exception that zzaew.zzc accepts. For the retry it asks RecaptchaManager to run the action again
 * with the same site key and a true flag. It then chains the stored continuation onto that new
 * task.
 */
package app.auth;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaew;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

public final class RecaptchaCallWrapper implements Continuation {
    public final String siteKey;
    public final RecaptchaManager recaptchaClient;
    public final RecaptchaAction action;
    public final Continuation continuation;
    /**
     * Values are stored in argument order: site key, manager, action, follow-up continuation.
     */
    public RecaptchaCallWrapper(String siteKey, RecaptchaManager continuation, RecaptchaAction task, Continuation str) {
        this.siteKey = siteKey;
        this.recaptchaClient = continuation;
        this.action = task;
        this.continuation = str;
    }

    @Override
    public final Object then(@NonNull Task task) {
        // A successful task, or a failure that zzaew.zzc rejects, is returned unchanged, so the
        // caller sees the original outcome.
        if (!task.isSuccessful()) {
            Exception exception = (Exception) Preconditions.lIi丨I(task.getException());
            if (zzaew.zzc(exception)) {
                // The message is read only when INFO logging, level 4, is enabled for this tag.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    exception.getMessage();
                }
                // The retry's outcome passes through the stored continuation via continueWithTask.
                return this.recaptchaClient.executeAction(this.siteKey, Boolean.valueOf(true), this.action).continueWithTask(this.continuation);
            }
        }
        return task;
    }
}
