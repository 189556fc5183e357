/*
 * Success handler that wraps a fetched reCAPTCHA token in a request built by RequestBuilderImpl
 * and completes the shared TaskCompletionSource with it. The flow argument is only null-checked.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class RecaptchaTokenSuccessListener implements OnSuccessListener {
    public final TaskCompletionSource taskCompletionSource;

    public RecaptchaTokenSuccessListener(RecaptchaFlow recaptchaFlow, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
        Objects.requireNonNull(recaptchaFlow);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a String, otherwise this cast throws ClassCastException.
        String token = (String) obj;
        taskCompletionSource.setResult(new RequestBuilderImpl().setRecaptchaToken(token).build());
    }
}
