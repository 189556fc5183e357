/*
 * Passes the string result of a finished token task to the wrapper's requestToken and returns that
 * task, so the wrapped request runs whether or not the token fetch succeeded.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TokenResultContinuation implements Continuation {
  public RecaptchaCallWrapper2 wrapper;

  public TokenResultContinuation(RecaptchaCallWrapper2 wrapper) {
    this.wrapper = wrapper;
  }

  @Override // com.google.android.gms.tasks.Continuation
  public final Object then(Task task) {
    RecaptchaCallWrapper2 recaptchaCallWrapper = this.wrapper;
    // A failed token fetch falls back to the placeholder token.
    String resultToken = task.isSuccessful() ? (String) task.getResult() :
        "NO_RECAPTCHA";
    if (!task.isSuccessful()) {
      ((Exception) Preconditions.lIi丨I(task.getException())).getMessage();
    }
    // A failed token fetch never fails the chain here; only the task from requestToken decides the
    // outcome.
    return recaptchaCallWrapper.requestToken(resultToken);
  }
}
