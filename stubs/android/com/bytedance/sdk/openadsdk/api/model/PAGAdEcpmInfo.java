// Stand-in for Pangle (ad service): eCPM details of a shown ad.
package com.bytedance.sdk.openadsdk.api.model;

public interface PAGAdEcpmInfo {
    String getAdnName();

    String getCpm();

    String getCurrency();

    String getAdUnit();

    String getPlacement();

    String getCountry();

    String getABTest();

    String getAdFormat();

    String getBiddingType();

    String getRevenue();

    String getPrecision();

    String getSegmentID();
}
