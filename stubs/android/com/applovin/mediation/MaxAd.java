// Stand-in for AppLovin MAX (ad service): a loaded ad.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    String getCreativeId();

    double getRevenue();

    MaxNativeAd getNativeAd();
}
