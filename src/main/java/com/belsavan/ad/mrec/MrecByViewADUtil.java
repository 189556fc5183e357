/*
 * Holds one AppLovin MAX medium-rectangle view for a container: initMrecAd creates it from the
 * slot's ad unit id on the first call and adds it, then every call loads into that view.
 * setAutoRefreshEnabled and onDestroy do nothing before a view exists, and onDestroy releases it
 * so a later init creates a new one.
 */
package com.belsavan.ad.mrec;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.belsavan.ad.AdListPositionResponse;

/**
 * An MREC (medium rectangle) ad of one ad position shown in a container of a screen.
 */
public class MrecByViewADUtil {
    private final Activity activity;
    private final ViewGroup container;
    private MaxAdView adView;

    public MrecByViewADUtil(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void initMrecAd(String adPositionCode, AdListPositionResponse response) {
        // A null activity, container or slot ends the call without creating or loading anything.
        if (activity == null || container == null || response == null) return;
        if (adView == null) {
            adView = new MaxAdView(response.getAdrespositionid(), MaxAdFormat.MREC, activity);
            // Any earlier child views are removed so the MREC fills the container alone.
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
