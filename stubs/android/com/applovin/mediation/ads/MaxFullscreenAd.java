// Stand-in for AppLovin MAX (ad service): common part of the full-screen ads: loads a placeholder at once and shows it over the top activity.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.internal.PlaceholderAd;

abstract class MaxFullscreenAd {
    final String adUnitId;
    final Context context;
    private final MaxAdFormat format;
    MaxAdListener listener;
    PlaceholderMaxAd loaded;
    private boolean destroyed;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format, Context context) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.context = context;
        AppLovinSdk.getInstance(context);
    }

    /**
     * The listener is dropped, so no revenue callback ever fires, while MAX reports each paid
     * impression.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    /**
     * The load always succeeds, so onAdLoadFailed is never called, while MAX calls it on no fill
     * or a network error.
     */
    public void loadAd() {
        PlaceholderAd.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = new PlaceholderMaxAd(adUnitId, format, null);
            if (listener != null) {
                listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    public void showAd() {
        showAd((String) null);
    }

    public void showAd(String placement) {
        show(AppLovinSdk.topActivity(context));
    }

    public void showAd(Activity activity) {
        show(activity);
    }

    /** Runs when the placeholder is closed, before onAdHidden. */
    void onClosed(PlaceholderMaxAd ad) {
    }

    private void show(Activity activity) {
        PlaceholderMaxAd ad = loaded;
        if (ad == null) {
            return;
        }
        loaded = null;
        boolean shown = PlaceholderAd.showFullScreen(activity, "Ad", () -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
            }
        }, () -> {
            onClosed(ad);
            if (listener != null) {
                listener.onAdHidden(ad);
            }
        });
        if (!shown && listener != null) {
            listener.onAdDisplayFailed(ad, PlaceholderMaxAd.NO_ACTIVITY);
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
        listener = null;
    }
}
