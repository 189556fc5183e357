/*
 * Failure callback for a phone sign-in attempt that keeps every argument of that attempt so it can
 * start a RecaptchaFlow run again. On failure it either hands everything to RecaptchaFlow.runFlow
 * or completes the waiting task with a default response, so the caller's task is settled either
 * way.
 */
package app.auth;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class PhoneSignInFailureListener implements OnFailureListener {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final Activity activity;
    public final boolean forceResend;
    public final boolean forceRecaptcha;
    public final RecaptchaAuthManager options;
    public final TaskCompletionSource taskSource;
    public final RecaptchaFlow helper;

    public PhoneSignInFailureListener(RecaptchaFlow recaptchaFlow, FirebaseAuth auth, String phoneNumber, Activity activity, boolean forceResend, boolean forceRecaptcha, RecaptchaAuthManager options, TaskCompletionSource taskSource) {
        this.auth = auth;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.forceResend = forceResend;
        this.forceRecaptcha = forceRecaptcha;
        this.options = options;
        this.taskSource = taskSource;
        Objects.requireNonNull(recaptchaFlow);
        this.helper = recaptchaFlow;
    }

    @Override
    public final void onFailure(Exception exception) {
        RecaptchaFlow.getTag();
        exception.getMessage();

        // Only when 丨丨() returns non-null and its I丨L check on "PHONE_PROVIDER" passes is the flow
        // run again with the same arguments; the early return leaves completing taskSource to that
        // run.
        if (this.auth.丨丨() != null && this.auth.丨丨().I丨L("PHONE_PROVIDER")) {
            RecaptchaFlow.runFlow(this.helper, this.auth, this.phoneNumber, this.activity, this.forceResend, this.forceRecaptcha, this.options, this.taskSource);
            return;
        }

        // Any other failure resolves the task with a response built from a fresh
        // RecaptchaResponseBuilder with no fields set.
        this.taskSource.setResult(new RecaptchaResponseBuilder().build());
    }
}
