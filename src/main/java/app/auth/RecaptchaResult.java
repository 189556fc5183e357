/*
 * Abstract result exposing an error message, a site key and a token. newBuilder returns a fresh
 * RecaptchaResponseBuilder.
 */
package app.auth;

public abstract class RecaptchaResult {
  public abstract String getErrorMessage();
  public abstract String getSiteKey();
  public abstract String getToken();

  public static RequestBuilder newBuilder() {
    return new RecaptchaResponseBuilder();
  }

}
