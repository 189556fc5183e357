/*
 * Receives the outcome of an AdMob interstitial load and writes it into the shared
 * VideoAdForShortWebUtil. A loaded ad is stored and wired to the full-screen and revenue
 * callbacks; a failure clears the pending-request flag and may schedule a delayed retry.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

class AdMobLoadCallback extends InterstitialAdLoadCallback {
    final VideoAdForShortWebUtil util;
    final AdListPositionResponse response;

    public AdMobLoadCallback(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        this.util = util;
        this.response = response;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        util.setAdMobInterstitialAd(interstitialAd);
        util.setIsRequest(false);
        util.setRetryAttempt(1);
        // Both listeners attach to the ad stored just above, and the paid listener reads that ad
        // in its constructor, so the store must come first.
        util.getAdMobInterstitialAd().setFullScreenContentCallback(new AdMobFullScreenCallback(this));
        util.getAdMobInterstitialAd().setOnPaidEventListener(new AdMobPaidEventListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        util.setAdMobInterstitialAd(null);
        util.setIsRequest(false);
        util.setRetryAttempt(util.getRetryAttempt() + 1);
        // retry with exponential backoff
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, util.getRetryAttempt())));
        if (util.getHandler() != null && util.getAdmobRunnable() != null && util.getRetryAttempt() <= 8) {
            util.getHandler().postDelayed(util.getAdmobRunnable(), delayMillis);
        }
    }
}
