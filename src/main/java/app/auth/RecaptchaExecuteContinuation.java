/*
 * A Continuation that runs the stored RecaptchaAction on the RecaptchaTasksClient produced by a
 * previous task. When fetching the client failed, the result is either an empty-string token or a
 * failed task.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbw;

import java.util.Objects;

public final class RecaptchaExecuteContinuation implements Continuation {
    public final RecaptchaAction action;

    public RecaptchaExecuteContinuation(RecaptchaManager recaptchaManager, RecaptchaAction recaptchaAction) {
        this.action = recaptchaAction;
        // The manager is only null-checked, not kept.
        Objects.requireNonNull(recaptchaManager);
    }

    @Override
    public final Object then(Task task) {
        if(task.isSuccessful()) {
            // On success the prior result is a RecaptchaTasksClient, and the returned task is that
            // client's execution of the action.
            return ((RecaptchaTasksClient) task.getResult()).executeTask(action);
        } else {
            Exception exception = Preconditions.lIi丨I(task.getException());
            // A zzbw failure yields Tasks.forResult(""), so the next step receives an empty token
            // rather than an error. Any other exception is passed on as a failed task.
            if (exception instanceof zzbw) {
                if(Log.isLoggable("RecaptchaHandler", 4)) {
                    exception.getMessage();
                }
                return Tasks.forResult("");
            } else {
                return Tasks.forException(exception);
            }
        }
    }
}
