/*
 * Takes the result of a Pangle interstitial load for VideoAdForShortWebUtil and records it in the
 * util's shared state: the loaded ad, the in-flight flag and the retry count.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

class ShortPangleLoadCallback implements PAGInterstitialAdLoadCallback {
    final VideoAdForShortWebUtil util;
    final AdListPositionResponse response;

    public ShortPangleLoadCallback(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        this.util = util;
        this.response = response;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        util.setPangleInterstitialAd(ad);
        util.setIsRequest(false);
        // A success resets the count to 1, so the next failure starts the backoff again.
        util.setRetryAttempt(1);
        ad.setAdInteractionCallback(new ShortPangleInteractionCallback(this, ad));
    }

    @Override
    public void onError(PAGErrorModel errorModel) {
        util.setPangleInterstitialAd(null);
        util.setIsRequest(false);
        util.setRetryAttempt(util.getRetryAttempt() + 1);
        // retry with exponential backoff
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, util.getRetryAttempt())));
        // The delay is 2^min(8, attempt) seconds, but only attempts up to 3 retry: from 1, the
        // first error gives 2 and waits 4 s, the second gives 3 and 8 s, and the third gives 4 and
        // posts nothing.
        if (util.getHandler() != null && util.getPangleRunnable() != null && util.getRetryAttempt() <= 3) {
            util.getHandler().postDelayed(util.getPangleRunnable(), delayMillis);
        }
    }
}
