package app.auth;

/**
 * Holds up to three attestation tokens, any of which may be null.
 */
public final class AttestationResult extends RecaptchaResult {
    public final String recaptchaV2Token;
    public final String playIntegrityToken;
    public final String recaptchaEnterpriseToken;

    public AttestationResult(String recaptchaV2Token, String playIntegrityToken, String recaptchaEnterpriseToken) {
        this.recaptchaV2Token = recaptchaV2Token;
        this.playIntegrityToken = playIntegrityToken;
        this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
    }

    /**
     * Each getter returns a differently named field: getToken gives the enterprise token,
     * getErrorMessage the integrity token, and getSiteKey the v2 token.
     */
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

    /**
     * Compares against any RecaptchaResult through those three getters. Two nulls match, and a
     * null never equals a non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RecaptchaResult) {
            RecaptchaResult result = (RecaptchaResult) obj;
            String str = this.recaptchaV2Token;
            if (str == null ? result.getSiteKey() == null : str.equals(result.getSiteKey())) {
                String str2 = this.playIntegrityToken;
                if (str2 == null ? result.getErrorMessage() == null : str2.equals(result.getErrorMessage())) {
                    String str3 = this.recaptchaEnterpriseToken;
                    if (str3 == null ? result.getToken() == null : str3.equals(result.getToken())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each field is mixed in by XOR and multiplied by 1000003, with int overflow wrapping. A null
     * field counts as 0, which keeps this consistent with equals.
     */
    @Override
    public final int hashCode() {
        String str = this.recaptchaV2Token;
        int i = 0;
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.playIntegrityToken;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.recaptchaEnterpriseToken;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 ^ i;
    }

    @Override
    public final String toString() {
        return "AttestationResult{recaptchaV2Token=" + this.recaptchaV2Token + ", playIntegrityToken=" + this.playIntegrityToken + ", recaptchaEnterpriseToken=" + this.recaptchaEnterpriseToken + "}";
    }
}
