/*
 * Builder contract: each setter returns a builder so calls can chain before build yields a
 * RecaptchaResult.
 */
package app.auth;

public abstract class RequestBuilder {
    public abstract RecaptchaResult build();
    public abstract RequestBuilder setRecaptchaToken(String recaptchaToken);
    public abstract RequestBuilder setPhoneNumber(String phoneNumber);
    public abstract RequestBuilder setTenantId(String tenantId);
}
