/*
 * Handles the result of a Pangle rewarded load. On success it stores the ad and attaches its
 * interaction callback. On failure it clears the ad and schedules a reload with backoff.
 */
package com.belsavan.ad.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class PangleLoadCallback implements PAGRewardedAdLoadCallback {
    final RewardAdUtil adUtil;
    final AdListPositionResponse response;

    public PangleLoadCallback(RewardAdUtil rewardAdUtil, AdListPositionResponse responseBody) {
        this.adUtil = rewardAdUtil;
        this.response = responseBody;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        adUtil.setPangleRewardedAd(pagRewardedAd);
        adUtil.isRequest = false;
        adUtil.setRetryAttempt(1);
        pagRewardedAd.setAdInteractionCallback(new PangleRewardCallback(this, pagRewardedAd));
    }

    @Override
    public void onError(PAGErrorModel adError) {
        adUtil.setPangleRewardedAd(null);
        adUtil.isRequest = false;
        adUtil.setRetryAttempt(adUtil.getRetryAttempt() + 1);
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, adUtil.getRetryAttempt())));
        // Pangle retries stop at retryAttempt 3, so starting from 1 only two reloads are queued: 4
        // s after the first failure and 8 s after the second. The counter is shared with the other
        // networks.
        if (adUtil.getHandler() != null && adUtil.getPangleRunnable() != null && adUtil.getRetryAttempt() <= 3) {
            adUtil.getHandler().postDelayed(adUtil.getPangleRunnable(), delayMillis);
        }
    }


}
