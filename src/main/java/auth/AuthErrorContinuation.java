/*
 * Continuation that maps a finished task to a new Task. Success becomes a completed task with a
 * null result; failure becomes a failed task carrying a FirebaseAuthException with code
 * "INTERNAL_ERROR".
 */
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

import java.util.Objects;

public final class AuthErrorContinuation implements Continuation {
    public AuthErrorContinuation(FirebaseAuth firebaseAuth) {
        // Only checks the argument for null; the instance is not kept.
        Objects.requireNonNull(firebaseAuth);
    }

    @Override
    public final Object then(Task task) {
        String str;
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        if (exception != null) {
            str = exception.getMessage();
        } else {
            // A failure with no exception still yields an error, built from an empty message.
            str = "";
        }
        return Tasks.forException(new FirebaseAuthException("INTERNAL_ERROR", zzac.zzb(str)));
    }
}
