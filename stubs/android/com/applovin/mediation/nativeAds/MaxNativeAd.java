// Stand-in for AppLovin MAX (ad service): the native part of a loaded ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public String getTitle() {
        return "Ad";
    }

    public boolean isExpired() {
        return false;
    }
}
