/*
 * Reacts to the end of a shown AdMob interstitial by clearing the held ad in the shared
 * VideoAdForShortWebUtil, starting a fresh load for the same position, and then notifying the
 * registered dismiss listener. The utility and the position both come from the load callback that
 * created this object, so a dismissal and a failed show take the same path.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdMobFullScreenCallback extends FullScreenContentCallback {
    private final AdMobLoadCallback loadCallback;

    AdMobFullScreenCallback(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Clearing comes first because loadAdmobAd only sends a request while the held ad is null,
        // so the reload on the next line would otherwise do nothing.
        loadCallback.util.setAdMobInterstitialAd(null);
        loadCallback.util.reloadAdmobAd(loadCallback.response);
        if (loadCallback.util.getDismissInterface() != null) {
            loadCallback.util.getDismissInterface().dismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.util.setAdMobInterstitialAd(null);
        loadCallback.util.reloadAdmobAd(loadCallback.response);
        if (loadCallback.util.getDismissInterface() != null) {
            loadCallback.util.getDismissInterface().dismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}
