/*
 * Obtains a verification result for a request. getRecaptchaToken first returns an empty response
 * in two cases, then a prefetched token from RecaptchaActionProcessor if one succeeded. Otherwise
 * it goes to runIntegrityCheck, either directly or after an optional opt-out token request.
 * runIntegrityCheck asks Play Integrity for a token and falls back to launchRecaptcha, which
 * registers with RecaptchaResultReceiver and completes the caller's TaskCompletionSource through
 * listeners. The singleton keeps one cached recaptchaToken that later integrity checks reuse.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaew;
import com.google.android.gms.internal.firebase_auth_api.zzage;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.gms.internal.firebase_auth_api.zzahw;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException;

public class RecaptchaFlow {
    public static final RecaptchaFlow INSTANCE;
    public static final String TAG = "ii丨1";
    /**
     * Set through setRecaptchaToken. When non-empty, it is wrapped in a zzahw and used in place of
     * the task from auth.IL丨丨l().
     */
    public String recaptchaToken;

    public static RecaptchaFlow getInstance() {
        return INSTANCE;
    }

    /**
     * With a null activity, the caller's task fails with
     * FirebaseAuthMissingActivityForRecaptchaException before anything is stored or registered.
     */
    public final void launchRecaptcha(FirebaseAuth auth, RecaptchaActionProcessor actionProcessor, Activity activity, TaskCompletionSource taskCompletionSource) {
        if (activity == null) {
            taskCompletionSource.setException(new FirebaseAuthMissingActivityForRecaptchaException());
            return;
        }
        RecaptchaSessionStore.store(auth.I1I().Ll丨1(), auth);
        Preconditions.checkNotNull(activity);
        TaskCompletionSource resultSource = new TaskCompletionSource();
        Task recaptchaTask;
        // Only one reCAPTCHA flow may be registered at a time.
        if (RecaptchaResultReceiver.getInstance().register(activity, resultSource)) {
            new zzage(auth, activity).zza();
            recaptchaTask = resultSource.getTask();
        } else {
            recaptchaTask = Tasks.forException(zzaew.zza(new Status(17057, "reCAPTCHA flow already in progress")));
        }
        // Results reach the caller's taskCompletionSource through these two listeners, each built
        // with it.
        recaptchaTask.addOnSuccessListener(new TokenSuccessListener(this, taskCompletionSource));
        recaptchaTask.addOnFailureListener(new RecaptchaFailureListener(this, taskCompletionSource));
    }

    public final void runIntegrityCheck(FirebaseAuth auth, String requestData, Activity activity, boolean integrityEnabled, boolean forceRecaptcha, RecaptchaActionProcessor recaptchaActionProcessor, TaskCompletionSource taskCompletionSource) {
        // Integrity is tried only when it is enabled and not forced; for example, integrityEnabled
        // true with forceRecaptcha true goes straight to launchRecaptcha.
        if (integrityEnabled && !forceRecaptcha) {
            IntegrityManager integrityManager = IntegrityManagerFactory.create(auth.I1I().Ll丨1());
            Task tokenTask = !TextUtils.isEmpty(this.recaptchaToken) ? Tasks.forResult(new zzahw(this.recaptchaToken)) : auth.IL丨丨l();
            // The continuation runs on the executor from auth.IIi丨丨I() and receives requestData
            // and the IntegrityManager.
            tokenTask.continueWithTask(auth.IIi丨丨I(), new IntegrityTokenContinuation(this, requestData, integrityManager)).addOnCompleteListener(integrityTask -> {
                // Success needs a successful task, a non-null response and a non-empty token;
                // anything else, including a failure, falls through to reCAPTCHA.
                if (integrityTask.isSuccessful() && integrityTask.getResult() != null
                        && !TextUtils.isEmpty(((IntegrityTokenResponse) integrityTask.getResult()).token())) {
                    // The integrity token goes through setTenantId, which stores it in the
                    // builder's action field.
                    taskCompletionSource.setResult(new RecaptchaResponseBuilder().setTenantId(((IntegrityTokenResponse) integrityTask.getResult()).token()).build());
                    return;
                }
                if (integrityTask.getException() != null) {
                    integrityTask.getException().getMessage();
                }
                // No usable integrity token: fall back to the reCAPTCHA flow.
                launchRecaptcha(auth, recaptchaActionProcessor, activity, taskCompletionSource);
            });
        } else {
            launchRecaptcha(auth, recaptchaActionProcessor, activity, taskCompletionSource);
        }
    }

    /**
     * Returns a task that is either already complete or completed later by runIntegrityCheck,
     * launchRecaptcha or the opt-out listeners.
     */
    public final Task getRecaptchaToken(FirebaseAuth auth, String requestData, Activity activity, boolean integrityEnabled, boolean forceRecaptcha, boolean skipOptOutCheck, RecaptchaAction action) {
        PhoneRequestState requestState = (PhoneRequestState) auth.l丨Li1LL();
        RecaptchaActionProcessor actionProcessor = RecaptchaActionProcessor.getInstance();
        // If zzagq.zza reports true for auth.I1I() or the request state is enrolled, no token is
        // fetched and an empty RecaptchaResponseBuilder result is returned.
        if (zzagq.zza(auth.I1I()) || requestState.isEnrolled()) {
            return Tasks.forResult(new RecaptchaResponseBuilder().build());
        }
        requestState.isVerified();
        // Example: with forceRecaptcha false, a verified request state still makes
        // recaptchaRequired true, which turns off the integrity path inside runIntegrityCheck.
        boolean recaptchaRequired = forceRecaptcha || requestState.isVerified();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Task taskFetchToken = actionProcessor.fetchToken();
        // A successful prefetched token is returned at once; a failed fetch is ignored and the
        // flow continues as if no token had been prefetched.
        if (taskFetchToken != null) {
            if (taskFetchToken.isSuccessful()) {
                return Tasks.forResult(new RecaptchaResponseBuilder().setRecaptchaToken((String) taskFetchToken.getResult()).build());
            }
            taskFetchToken.getException().getMessage();
        }
        // Forced requests, or those with skipOptOutCheck set, go straight to the integrity check;
        // otherwise the code first waits for auth.L丨1丨1丨I() to complete.
        if (recaptchaRequired || skipOptOutCheck) {
            runIntegrityCheck(auth, requestData, activity, integrityEnabled, recaptchaRequired, actionProcessor, taskCompletionSource);
        } else {
            Task configTask = auth.L丨1丨1丨I();
            configTask.addOnCompleteListener(completedTask -> {
                // A failed awaited task does not stop the flow; the provider check below runs
                // either way.
                if (!completedTask.isSuccessful()) {
                    completedTask.getException().getMessage();
                }
                // When auth.丨丨() exists and Ilil("PHONE_PROVIDER") is true, a token is requested
                // with Boolean.FALSE and the action. The failure listener receives the
                // runIntegrityCheck arguments with forceRecaptcha false.
                if (auth.丨丨() != null && auth.丨丨().Ilil("PHONE_PROVIDER")) {
                    auth.丨丨().ILil(auth.I丨iL(), Boolean.FALSE, action)
                            .addOnSuccessListener(new OptOutTokenSuccessListener(this, taskCompletionSource))
                            .addOnFailureListener(new OptOutTokenFailureListener(this, auth, requestData, activity, integrityEnabled, false, actionProcessor, taskCompletionSource));
                    return;
                }
                // With no such provider, the integrity check runs directly with forceRecaptcha
                // false.
                runIntegrityCheck(auth, requestData, activity, integrityEnabled, false, actionProcessor, taskCompletionSource);
            });
        }
        return taskCompletionSource.getTask();
    }

    static {
        INSTANCE = new RecaptchaFlow();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static setter for the token that runIntegrityCheck reuses on later calls.
     */
    public static void setRecaptchaToken(RecaptchaFlow recaptchaFlow, String token) {
        recaptchaFlow.recaptchaToken = token;
    }

    /**
     * True for a missing-activity exception or for any FirebaseAuthException whose error code ends
     * in "UNAUTHORIZED_DOMAIN"; any other exception gives false.
     */
    public static boolean isUnauthorizedDomainError(Exception exc) {
        return (exc instanceof FirebaseAuthMissingActivityForRecaptchaException) || (exc instanceof FirebaseAuthException) && ((FirebaseAuthException) exc).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN");
    }

    /**
     * Static entry point that passes every argument unchanged to runIntegrityCheck on the given
     * instance.
     */
    public static void runFlow(RecaptchaFlow recaptchaFlow, FirebaseAuth auth, String requestData, Activity activity, boolean integrityEnabled, boolean forceRecaptcha, RecaptchaActionProcessor recaptchaActionProcessor, TaskCompletionSource taskCompletionSource) {
        recaptchaFlow.runIntegrityCheck(auth, requestData, activity, integrityEnabled, forceRecaptcha, recaptchaActionProcessor, taskCompletionSource);
    }
}
