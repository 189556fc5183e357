/*
 * Completion listener for a task that yields a RecaptchaResult, tied to one FirebaseAuth, an
 * ILil_2 callback and a verification id. A successful task hands its result to L11丨丨丨1. A failure
 * either hands null to that same method or, when RecaptchaFlow classifies the exception as an
 * unauthorized-domain error, goes to the static llliI with the exception and the verification id.
 */
package auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import app.auth.RecaptchaFlow;
import app.auth.RecaptchaResult;

public final class PhoneVerificationListener implements OnCompleteListener {
    public final com.google.firebase.auth.ILil_2 callback;
    public final FirebaseAuth auth;
    public final String verificationId;

    public PhoneVerificationListener(FirebaseAuth firebaseAuth, com.google.firebase.auth.ILil_2 callback, String verificationId) {
        this.callback = callback;
        this.verificationId = verificationId;
        Objects.requireNonNull(firebaseAuth);
        this.auth = firebaseAuth;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception != null) {
                exception.getMessage();
            }
            // A null exception cannot be classified, so it takes the same null-result path as any
            // other error.
            if (exception == null || !RecaptchaFlow.isUnauthorizedDomainError(exception)) {
                this.auth.L11丨丨丨1(this.callback, (RecaptchaResult) null);
                return;
            } else {
                FirebaseAuth.llliI((FirebaseException) exception, this.callback, this.verificationId);
                return;
            }
        }
        this.auth.L11丨丨丨1(this.callback, (RecaptchaResult) task.getResult());
    }
}
