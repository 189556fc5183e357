// Stand-in for Pangle (ad service): init configuration.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGMConfig {
    final String appId;

    private PAGMConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Ignored in this stub, as is debugLog; Pangle's builder keeps both.
         */
        public Builder appIcon(int iconRes) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public PAGMConfig build() {
            return new PAGMConfig(appId);
        }
    }
}
