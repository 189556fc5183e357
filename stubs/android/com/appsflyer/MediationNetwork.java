// Stand-in for AppsFlyer (attribution service): mediation network names.
package com.appsflyer;

public enum MediationNetwork {
    GOOGLE_ADMOB, APPLOVIN_MAX, CUSTOM_MEDIATION
}
