// Stand-in for the Facebook SDK (sign-in service): the access token of the signed-in (local) account.
package com.facebook;

public final class AccessToken {
    /**
     * Kept only in memory here, so it is lost on restart; the SDK also saves the current token.
     */
    private static AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
