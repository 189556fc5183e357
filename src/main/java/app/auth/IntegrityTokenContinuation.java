/*
 * Chains a Play Integrity token request after a task whose result is a zzahw. On success, the
 * string from that result's zza() is stored as the reCAPTCHA token on the held RecaptchaFlow. The
 * same string, parsed as a long, then becomes the cloud project number of the integrity request,
 * which also carries a hashed nonce. On failure it returns a failed task holding the same
 * exception, so later continuations see the original error.
 */
package app.auth;

import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzahw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class IntegrityTokenContinuation implements Continuation {
  public final IntegrityManager integrityManager;
  public final RecaptchaFlow recaptchaHolder;
  public final String nonce;

  public IntegrityTokenContinuation(RecaptchaFlow recaptchaHolder, String nonce,
                                    IntegrityManager integrityManager) {
    this.nonce = nonce;
    this.integrityManager = integrityManager;
    Objects.requireNonNull(recaptchaHolder);
    this.recaptchaHolder = recaptchaHolder;
  }

  @Override
  public final Object then(Task task) throws NoSuchAlgorithmException {
    if (task.isSuccessful()) {
      RecaptchaFlow.setRecaptchaToken(recaptchaHolder, ((zzahw) task.getResult()).zza());
      // The request nonce is the URL-safe Base64 SHA-256 digest of the given nonce.
      byte[] nonceDigest = Base64.encode(MessageDigest.getInstance("SHA-256")
          .digest(nonce.getBytes(StandardCharsets.UTF_8)), 11);
      // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, so the nonce has no trailing '=' or
      // line break. Long.parseLong throws NumberFormatException when the zza() string is not a
      // decimal number.
      return integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder()
          .setCloudProjectNumber(Long.parseLong(((zzahw) task.getResult()).zza()))
          .setNonce(new String(nonceDigest))
          .build());
    }
    RecaptchaFlow.getTag();
    task.getException().getMessage();
    return Tasks.forException(task.getException());
  }
}
