/*
 * Runs a request that may need a reCAPTCHA token. If auth already holds a RecaptchaManager with
 * enterprise enabled for tenantId, it fetches a token and hands it to requestToken through
 * TokenResultContinuation. Otherwise it first calls requestToken(null). Only when zzaew.zzd
 * accepts the failure does it create the manager if needed and retry with a token. Subclasses
 * supply requestToken.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaew;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public abstract class RecaptchaCallWrapper2 {

  public static Task executeWithClient(RecaptchaManager manager, RecaptchaAction action,
                                        String siteKey, Continuation continuation) {
    Task clientTask = manager.executeAction(siteKey, Boolean.FALSE, action);
    RecaptchaCallWrapper wrapper =
            new RecaptchaCallWrapper(siteKey, manager, action, continuation);
    // The given continuation runs on the token task first. RecaptchaCallWrapper, built from the
    // same key, manager and action, then receives the result of that step.
    return clientTask.continueWithTask(continuation).continueWithTask(wrapper);
  }

  public final Task executeRecaptcha(FirebaseAuth auth,
                                     String siteKey,
                                     RecaptchaAction action, String tenantId) {
    Continuation continuation = new TokenResultContinuation(this);

    RecaptchaManager enterpriseManager = auth.丨丨();
    if (enterpriseManager != null && enterpriseManager.isEnterpriseEnabled(tenantId)) {
      return executeWithClient(enterpriseManager, action, siteKey, continuation);
    } else {

      // Try without a token first; retry through the enterprise client if the call is rejected for it.
      return requestToken(null).continueWithTask(task -> {
        if (task.isSuccessful()) {
          return Tasks.forResult(task.getResult());
        }

        Exception exception = (Exception) Preconditions.lIi丨I(task.getException());
        // Any failure that zzaew.zzd rejects is returned unchanged, without a retry.
        if (!zzaew.zzd(exception)) {
          String.valueOf(action);
          exception.getMessage();
          return Tasks.forException(exception);
        } else {
          if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
            String.valueOf(action);
          }
          // The manager is created lazily and stored on auth, so later calls reuse the same
          // instance and its cache.
          if (auth.丨丨() == null) {
            auth.丨丨LLlI1(new RecaptchaManager(auth.getApp(), auth));
          }
          return executeWithClient(auth.丨丨(), action, siteKey, continuation);
        }
      });
    }
  }

  public abstract Task requestToken(String resultToken);
}
