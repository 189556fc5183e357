/*
 * Holds three attestation tokens and exposes them through the RecaptchaResult getters: getSiteKey
 * returns the reCAPTCHA v2 token, getErrorMessage the Play Integrity token and getToken the
 * reCAPTCHA Enterprise token. Equality and hashing are built on those same three values, so this
 * class can be equal to another RecaptchaResult whose getters return matching strings.
 */
package app.auth;

public final class AttestationResult extends RecaptchaResult {
    public final String recaptchaV2Token;
    public final String playIntegrityToken;
    public final String recaptchaEnterpriseToken;

    public AttestationResult(String recaptchaV2Token, String playIntegrityToken, String recaptchaEnterpriseToken) {
        this.recaptchaV2Token = recaptchaV2Token;
        this.playIntegrityToken = playIntegrityToken;
        this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
    }

    @Override
    public final String getToken() {
        return this.recaptchaEnterpriseToken;
    }

    @Override
    public final String getErrorMessage() {
        return this.playIntegrityToken;
    }

    @Override
    public final String getSiteKey() {
        return this.recaptchaV2Token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RecaptchaResult) {
            RecaptchaResult result = (RecaptchaResult) obj;
            String v2Token = this.recaptchaV2Token;
            if (v2Token == null ? result.getSiteKey() == null : v2Token.equals(result.getSiteKey())) {
                String integrityToken = this.playIntegrityToken;
                if (integrityToken == null ? result.getErrorMessage() == null : integrityToken.equals(result.getErrorMessage())) {
                    String enterpriseToken = this.recaptchaEnterpriseToken;
                    if (enterpriseToken == null ? result.getToken() == null : enterpriseToken.equals(result.getToken())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String v2Token = this.recaptchaV2Token;
        int enterpriseHash = 0;
        int hashCode = ((v2Token == null ? 0 : v2Token.hashCode()) ^ 1000003) * 1000003;
        String integrityToken = this.playIntegrityToken;
        int hashCode2 = (hashCode ^ (integrityToken == null ? 0 : integrityToken.hashCode())) * 1000003;
        String enterpriseToken = this.recaptchaEnterpriseToken;
        if (enterpriseToken != null) {
            enterpriseHash = enterpriseToken.hashCode();
        }
        return hashCode2 ^ enterpriseHash;
    }

    @Override
    public final String toString() {
        return "AttestationResult{recaptchaV2Token=" + this.recaptchaV2Token + ", playIntegrityToken=" + this.playIntegrityToken + ", recaptchaEnterpriseToken=" + this.recaptchaEnterpriseToken + "}";
    }
}
