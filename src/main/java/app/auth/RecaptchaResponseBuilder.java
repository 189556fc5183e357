/*
 * Collects three strings and builds an AttestationResult from them. Each setter writes a
 * differently named field: setPhoneNumber fills token, setRecaptchaToken fills siteKey and
 * setTenantId fills action. Unset fields reach the result as null.
 */
package app.auth;

public final class RecaptchaResponseBuilder extends RequestBuilder {
    public String token;
    public String action;
    public String siteKey;

    @Override // app.auth.RequestBuilder
    public final RequestBuilder setPhoneNumber(String phoneNumber) {
        this.token = phoneNumber;
        return this;
    }

    @Override // app.auth.RequestBuilder
    public final RequestBuilder setRecaptchaToken(String recaptchaToken) {
        this.siteKey = recaptchaToken;
        return this;
    }

    @Override // app.auth.RequestBuilder
    public final RequestBuilder setTenantId(String tenantId) {
        this.action = tenantId;
        return this;
    }

    @Override // app.auth.RequestBuilder
    public final RecaptchaResult build() {
        // Argument order is siteKey, action, token (AttestationResult takes these three).
        return new AttestationResult(this.siteKey, this.action, this.token);
    }
}
