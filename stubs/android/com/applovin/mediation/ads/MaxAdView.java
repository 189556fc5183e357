// Stand-in for AppLovin MAX (ad service): a banner/MREC view that shows a plain placeholder and reports its load.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped, so onAdRevenuePaid never fires, while MAX calls it for each paid
     * impression.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void setExtraParameter(String key, String value) {
    }

    /**
     * Does nothing, so a view shows one placeholder per loadAd call, while MAX refreshes the
     * banner on its own.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
        PlaceholderAd.post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            addView(PlaceholderAd.view(getContext(), "Ad"), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            PlaceholderMaxAd ad = new PlaceholderMaxAd(adUnitId, format, null);
            if (listener != null) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
