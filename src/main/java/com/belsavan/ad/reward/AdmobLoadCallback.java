/*
 * Handles the result of an AdMob rewarded load started by RewardAdUtil. On success it stores the
 * ad and wires its listeners. On failure it clears the ad and schedules a reload with exponential
 * backoff.
 */
package com.belsavan.ad.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class AdmobLoadCallback extends RewardedAdLoadCallback {
    final RewardAdUtil adUtil;
    final AdListPositionResponse response;

    public AdmobLoadCallback(RewardAdUtil rewardAdUtil, AdListPositionResponse responseBody) {
        this.adUtil = rewardAdUtil;
        this.response = responseBody;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        //广告加载失败。
        adUtil.setAdMobRewardedAd(null);
        adUtil.isRequest = false;
        adUtil.setRetryAttempt(adUtil.getRetryAttempt() + 1);
        // retryAttempt is shared with the other networks and starts at 1. The first failure raises
        // it to 2, giving 2^2 s = 4000 ms, then 8 s, and so on up to 256 s. Once it reaches 9, no
        // reload is posted.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, adUtil.getRetryAttempt())));
        if (adUtil.getHandler() != null && adUtil.getAdmobRunnable() != null && adUtil.getRetryAttempt() <= 8) {
            adUtil.getHandler().postDelayed(adUtil.getAdmobRunnable(), delayMillis);
        }
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        //广告加载成功。
        adUtil.setAdMobRewardedAd(rewardedAd);
        adUtil.isRequest = false;
        adUtil.setRetryAttempt(1);
        // Both listeners receive this callback, so a dismissal or show failure can reload with the
        // same response. The paid listener reads the ad set just above.
        adUtil.getAdMobRewardedAd().setFullScreenContentCallback(new AdmobFullScreenCallback(AdmobLoadCallback.this));
        adUtil.getAdMobRewardedAd().setOnPaidEventListener(new AdmobPaidEventListener(AdmobLoadCallback.this));
    }
}
