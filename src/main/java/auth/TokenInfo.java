/*
 * Holds an ID token string with its decoded claims map, and reads the sign-in provider from the
 * nested "firebase" claim. claims must be non-null; a missing "firebase" entry yields null.
 */
package auth;

import java.util.Map;

public class TokenInfo {
    public Map claims;
    public String token;

    public TokenInfo(String token, Map claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() {
        return this.token;
    }

    public Map getClaims() {
        return this.claims;
    }

    public String getSignInProvider() {
        Map claimsMap = (Map) this.claims.get("firebase");
        if (claimsMap != null) {
            return (String) claimsMap.get("sign_in_provider");
        }
        return null;
    }
}
