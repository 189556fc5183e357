// Stand-in for AppsFlyer (attribution service): a deep link found by the SDK.
package com.appsflyer.deeplink;

import org.json.JSONObject;

/**
 * AppsFlyer's class also has getters such as getCampaign and getStringValue.
 */
public class DeepLink {
    private final JSONObject clickEvent;

    public DeepLink(JSONObject clickEvent) {
        this.clickEvent = clickEvent;
    }

    public JSONObject getClickEvent() {
        return clickEvent;
    }

    public String getDeepLinkValue() {
        return clickEvent.optString("deep_link_value", null);
    }

    public Boolean isDeferred() {
        return clickEvent.has("is_deferred") ? clickEvent.optBoolean("is_deferred") : null;
    }

    @Override
    public String toString() {
        return clickEvent.toString();
    }
}
