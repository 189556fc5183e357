/*
 * Receives AdMob interstitial load results for VideoAdForWebUtil. On success it stores the ad and
 * wires its show and revenue callbacks; on failure it schedules a backoff retry.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

class WebAdmobLoadCallback extends InterstitialAdLoadCallback {
    final VideoAdForWebUtil util;
    final AdListPositionResponse response;

    public WebAdmobLoadCallback(VideoAdForWebUtil util, AdListPositionResponse adListPositionResponse) {
        this.util = util;
        this.response = adListPositionResponse;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad must be stored before the paid-event listener is built, since that listener's
        // constructor reads the ad back from the utility.
        VideoAdForWebUtil.setAdMobInterstitialAd(util, interstitialAd);
        VideoAdForWebUtil.setIsRequest(util, false);
        VideoAdForWebUtil.setRetryAttempt(util, 1);
        VideoAdForWebUtil.getAdMobInterstitialAd(util).setFullScreenContentCallback(new WebAdmobFullScreenCallback(this));
        VideoAdForWebUtil.getAdMobInterstitialAd(util).setOnPaidEventListener(new WebAdmobPaidEventListener(this));
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure clears the ad and the pending flag and raises the counter. For example, a
        // counter of 3 becomes 4 and the retry waits 2^4 = 16 s; once the counter passes 8 nothing
        // is posted. The retry runs admobRunnable, which reloads with the utility's latest
        // requested config rather than this callback's response.
        VideoAdForWebUtil.setAdMobInterstitialAd(util, null);
        VideoAdForWebUtil.setIsRequest(util, false);
        VideoAdForWebUtil.setRetryAttempt(util, VideoAdForWebUtil.getRetryAttempt(util) + 1);
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, VideoAdForWebUtil.getRetryAttempt(util))));


        if (VideoAdForWebUtil.getHandler(util) != null && VideoAdForWebUtil.getAdmobRunnable(util) != null && VideoAdForWebUtil.getRetryAttempt(util) <= 8) {
            VideoAdForWebUtil.getHandler(util).postDelayed(VideoAdForWebUtil.getAdmobRunnable(util), delayMillis);

        }
    }
}
