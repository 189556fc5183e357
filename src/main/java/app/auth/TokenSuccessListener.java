/*
 * Completes a TaskCompletionSource with a response built from a successful string token. The
 * RecaptchaFlow argument is only null-checked and is not kept.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TokenSuccessListener implements OnSuccessListener {
  public final TaskCompletionSource completionSource;

  public TokenSuccessListener(RecaptchaFlow flow,
                              TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
    Objects.requireNonNull(flow);
  }

  @Override
  public final void onSuccess(Object obj) {
    String token = (String) obj;
    // setResult throws IllegalStateException if the source has already been completed.
    completionSource.setResult(
        new RecaptchaResponseBuilder().setRecaptchaToken(token).build());
  }
}
