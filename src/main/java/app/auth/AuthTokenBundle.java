/*
 * Immutable holder for the tokens and identifiers of a signed-in session, fixed at construction
 * and read back through plain getters.
 */
package app.auth;

public final class AuthTokenBundle {
    public final String idToken;
    public final String refreshToken;
    public final String accessToken;
    public final String sessionId;
    public final String localId;

    /**
     * Arguments are stored as given with no null or empty checks, so any getter may return null.
     */
    public AuthTokenBundle(String idToken, String refreshToken, String accessToken, String sessionId, String localId) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.sessionId = sessionId;
        this.localId = localId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getLocalId() {
        return this.localId;
    }
}
