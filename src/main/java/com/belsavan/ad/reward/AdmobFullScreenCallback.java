package com.belsavan.ad.reward;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles close and show failure for one AdMob ad and reloads the position it was loaded for.
 */
public class AdmobFullScreenCallback extends FullScreenContentCallback {
    private final AdmobLoadCallback loadCallback;

    public AdmobFullScreenCallback(AdmobLoadCallback admobLoadCallback) {
        this.loadCallback = admobLoadCallback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        super.onAdDismissedFullScreenContent();
        // Clearing comes first because loadAdmobAd returns at once while any ad is held, and a
        // held ad counts as ready.
        loadCallback.adUtil.setAdMobRewardedAd(null);
        RewardAdUtil.invokeLoadAdmobAd(loadCallback.adUtil, loadCallback.response);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.adUtil.setAdMobRewardedAd(null);
        RewardAdUtil.invokeLoadAdmobAd(loadCallback.adUtil, loadCallback.response);
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        super.onAdShowedFullScreenContent();
    }
}
