/*
 * Holds the app id, user id and security token used to build and sign request URLs. The app id and
 * token are final once set, while the user id stays mutable.
 */
package ads.request;

import app.util.StringUtils;

public class Credentials {
    /**
     * Shared placeholder with an empty app id and user id and no security token.
     */
    public static Credentials EMPTY = new Credentials("", "", null);
    public final String appId;
    public String userId;
    public final String securityToken;

    public Credentials(Builder builder) {
        this.appId = builder.appId;
        this.userId = builder.userId;
        this.securityToken = builder.securityToken;
    }

    public static class Builder {
        public String appId;
        public String securityToken;
        public String userId;

        /**
         * The builder never sets a security token, so Credentials built from it carry a null
         * token.
         */
        public Builder(String appId) {
            // A null app id is stored as an empty string.
            this.appId = StringUtils.nullToEmpty(appId);
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    @Override
    public String toString() {
        // An empty user id or token prints as N/A instead of a blank value.
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s", this.appId, StringUtils.isNotEmpty(this.userId) ? this.userId : "N/A", StringUtils.isNotEmpty(this.securityToken) ? this.securityToken : "N/A");
    }

    public Credentials(String appId, String userId, String securityToken) {
        this.appId = appId;
        this.userId = userId;
        this.securityToken = securityToken;
    }
}
