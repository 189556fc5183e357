// Stand-in for AppsFlyer (attribution service): event names.
package com.appsflyer;

public class AFInAppEventType {
    public static final String PURCHASE = "af_purchase";
    public static final String SUBSCRIBE = "af_subscribe";
}
