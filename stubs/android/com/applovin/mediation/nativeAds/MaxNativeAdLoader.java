// Stand-in for AppLovin MAX (ad service): loads a placeholder native ad into the given view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.PlaceholderMaxAd;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd(MaxNativeAdView view) {
        PlaceholderAd.post(() -> {
            if (destroyed) {
                return;
            }
            MaxNativeAd nativeAd = new MaxNativeAd();
            if (view != null) {
                view.render(nativeAd);
            }
            if (listener != null) {
                listener.onNativeAdLoaded(view, new PlaceholderMaxAd(adUnitId, MaxAdFormat.NATIVE, nativeAd));
            }
        });
    }

    /**
     * Does nothing here, while MAX's loader releases the given native ad.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
