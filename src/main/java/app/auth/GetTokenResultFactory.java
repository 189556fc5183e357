/*
 * Builds a TokenInfo from a raw ID token string and the claims map that JsonParser extracts from
 * it.
 */
package app.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;

import java.util.HashMap;
import java.util.Map;

import auth.TokenInfo;

public abstract class GetTokenResultFactory {
    public static final com.google.android.gms.common.logging.Logger logger = new Logger("GetTokenResultFactory");

    @NonNull
    public static auth.TokenInfo createGetTokenResult(@NonNull String token) {
        Map<String, Object> hashMap;
        // A zzaaw parse failure is logged and replaced by an empty map, so a malformed token still
        // yields a TokenInfo with no claims instead of an exception.
        try {
            hashMap = JsonParser.parseIdTokenClaims(token);
        } catch (zzaaw e) {
            logger.ILil("Error parsing token claims", e);
            hashMap = new HashMap<>();
        }
        return new auth.TokenInfo(token, hashMap);
    }
}
