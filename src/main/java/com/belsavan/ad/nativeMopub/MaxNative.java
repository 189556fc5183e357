/*
 * Holds one loaded native ad from one of three ad networks, plus the loader and view for the MAX
 * case and the time it was wrapped. Each constructor fills only its own network's fields and
 * leaves the others null.
 */
package com.belsavan.ad.nativeMopub;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class MaxNative {
    public MaxNativeAdLoader adLoader;
    public MaxNativeAdView adView;
    public MaxAd maxAd;
    public PAGNativeAd pagNativeAd;
    public NativeAd admobNativeAd;
    /**
     * Wall-clock milliseconds taken when the constructor runs, which is inside the network's load
     * callback.
     */
    public long loadTime ;
    public final String MAX = "max" , PANGLE = "pangle" , AdMob = "admob";
    /**
     * Set by each constructor to one of the three tags above, telling which ad field is filled.
     */
    public String platform ;
    public MaxNative(MaxNativeAdLoader adLoader, MaxNativeAdView adView, MaxAd maxAd) {
        this.adLoader = adLoader;
        this.adView = adView;
        this.maxAd = maxAd;
        this.loadTime = System.currentTimeMillis();
        this.platform = MAX ;
    }

    public MaxNative(PAGNativeAd pagNativeAd) {
        this.pagNativeAd = pagNativeAd;
        this.loadTime = System.currentTimeMillis();
        this.platform = PANGLE ;
    }
    public MaxNative(NativeAd nativeAd) {
        this.admobNativeAd = nativeAd;
        this.loadTime = System.currentTimeMillis();
        this.platform = AdMob ;
    }
}
