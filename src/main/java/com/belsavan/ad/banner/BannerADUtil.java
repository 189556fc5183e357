/*
 * Keeps one AppLovin MAX banner view per container: the first initBannerAd builds it from the
 * slot's ad unit id and adds it, and each later call loads a new ad into that same view.
 * Auto-refresh and destroy act only while a view exists, and after onDestroy the next init builds
 * a fresh one.
 */
package com.belsavan.ad.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.belsavan.ad.AdListPositionResponse;

/**
 * A banner ad of one ad position shown in a container of a screen.
 */
public class BannerADUtil {
    private final Activity activity;
    private final ViewGroup container;
    private MaxAdView adView;

    public BannerADUtil(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void initBannerAd(String adPositionCode, AdListPositionResponse response) {
        // Nothing happens when the activity, the container or the slot is null.
        if (activity == null || container == null || response == null) return;
        if (adView == null) {
            adView = new MaxAdView(response.getAdrespositionid(), MaxAdFormat.BANNER, activity);
            // Clearing first leaves the banner as the container's only child.
            container.removeAllViews();
            container.addView(adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        adView.loadAd();
    }

    public void setAutoRefreshEnabled(boolean enabled) {
        if (adView == null) return;
        if (enabled) adView.startAutoRefresh();
        else adView.stopAutoRefresh();
    }

    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
