/*
 * Receives the result of a Pangle interstitial load for a VideoAdForWebUtil instance and records
 * it through that class's static accessors. A loaded ad is stored, the request flag and retry
 * count are reset, and a PangleInteractionCallback built from this object is attached. A failure
 * clears the ad and may post the util's Pangle runnable on its handler.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

class PangleLoadCallback implements PAGInterstitialAdLoadCallback {
    final VideoAdForWebUtil util;
    final AdListPositionResponse response;

    public PangleLoadCallback(VideoAdForWebUtil util, AdListPositionResponse adListPositionResponse) {
        this.util = util;
        this.response = adListPositionResponse;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
        VideoAdForWebUtil.setPangleInterstitialAd(util, pagInterstitialAd);
        VideoAdForWebUtil.setIsRequest(util, false);
        VideoAdForWebUtil.setRetryAttempt(util, 1);
        VideoAdForWebUtil.getPangleInterstitialAd(util).setAdInteractionCallback(new PangleInteractionCallback(this));
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        VideoAdForWebUtil.setPangleInterstitialAd(util, null);
        VideoAdForWebUtil.setIsRequest(util, false);
        VideoAdForWebUtil.setRetryAttempt(util, VideoAdForWebUtil.getRetryAttempt(util) + 1);
        // The delay is 2^attempt seconds, and the check below allows only attempts 2 and 3, so
        // retries come after 4 s and 8 s; a third failure schedules nothing.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, VideoAdForWebUtil.getRetryAttempt(util))));
        if (VideoAdForWebUtil.getHandler(util) != null && VideoAdForWebUtil.getPangleRunnable(util) != null && VideoAdForWebUtil.getRetryAttempt(util) <= 3) {
            VideoAdForWebUtil.getHandler(util).postDelayed(VideoAdForWebUtil.getPangleRunnable(util), delayMillis);
        }
    }
}
