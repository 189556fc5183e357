/*
 * Mutable state for one MREC slot: the view to show, the Pangle request and loaded ad, and
 * isLoaded, which load callbacks set and which loadAd and getShowNativeAds reset.
 */
package com.belsavan.ad.mrec;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;

public class MrecBean {
    public boolean isLoaded = false;
    public View adView;
    public PAGBannerRequest pagBannerRequest;
    public PAGBannerAd pagBannerAd;
    public MrecBean(View adView, PAGBannerRequest pagBannerRequest) {
        this.adView = adView;
        this.pagBannerRequest = pagBannerRequest;
    }

    public MrecBean(View adView) {
        this.adView = adView;
    }
}
