/*
 * Handles full-screen events of an AdMob interstitial loaded through WebAdmobLoadCallback,
 * reaching the utility's state through its static accessors and the parent's util and response
 * fields.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class WebAdmobFullScreenCallback extends FullScreenContentCallback {
    private final WebAdmobLoadCallback parent;

    public WebAdmobFullScreenCallback(WebAdmobLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The ad must be cleared before the reload, because loadAdmobAd returns at once while any
        // ad object is held. The reload uses the config this ad was loaded with, and then the
        // caller is released.
        VideoAdForWebUtil.setAdMobInterstitialAd(parent.util, null);
        VideoAdForWebUtil.callLoadAdmobAd(parent.util, parent.response);
        if (VideoAdForWebUtil.getDismissInterface(parent.util) != null) {
            VideoAdForWebUtil.getDismissInterface(parent.util).dismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show is treated like a close, so the caller still gets dismiss.
        VideoAdForWebUtil.setAdMobInterstitialAd(parent.util, null);
        VideoAdForWebUtil.callLoadAdmobAd(parent.util, parent.response);
        if (VideoAdForWebUtil.getDismissInterface(parent.util) != null) {
            VideoAdForWebUtil.getDismissInterface(parent.util).dismiss();
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
