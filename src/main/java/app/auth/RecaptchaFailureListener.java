/*
 * Failure handler for a reCAPTCHA token fetch. It completes the shared TaskCompletionSource either
 * with the error or with a request built without a token.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthException;

import java.util.Objects;

public final class RecaptchaFailureListener implements OnFailureListener {
    public final TaskCompletionSource taskCompletionSource;

    public RecaptchaFailureListener(RecaptchaFlow recaptchaFlow, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
        // The flow is only null-checked, not stored.
        Objects.requireNonNull(recaptchaFlow);
    }

    @Override
    public final void onFailure(Exception exception) {
        RecaptchaFlow.getTag();
        String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification",
                exception.getMessage());
        // Only a FirebaseAuthException whose error code ends in UNAUTHORIZED_DOMAIN fails the
        // source. A plain IOException, for example, falls through to the result without a token.
        if (exception instanceof FirebaseAuthException
                && ((FirebaseAuthException) exception).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
            taskCompletionSource.setException(exception);
            return;
        }
        // Continue without a reCAPTCHA token.
        taskCompletionSource.setResult(new RequestBuilderImpl().build());
    }
}
