// Stand-in for AppLovin MAX (ad service): SDK settings (user id, terms flow).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private String userIdentifier;
    private final TermsAndPrivacyPolicyFlowSettings termsFlow = new TermsAndPrivacyPolicyFlowSettings();

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
        return termsFlow;
    }

    public static class TermsAndPrivacyPolicyFlowSettings {
        private boolean showAlertInGdpr;

        /**
         * The flag is only stored in this stub; unlike AppLovin MAX, no terms or privacy alert is
         * ever shown.
         */
        public void setShowTermsAndPrivacyPolicyAlertInGdpr(boolean show) {
            this.showAlertInGdpr = show;
        }
    }
}
