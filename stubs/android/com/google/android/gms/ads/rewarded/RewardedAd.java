// Stand-in for Google Mobile Ads (ad service): a rewarded ad that shows a plain placeholder and, when closed, reports the reward earned and its dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

/**
 * Unlike the Google Mobile Ads SDK, load always succeeds, the reward item is fixed at 1 of type
 * "reward", and closing the placeholder by any means earns it; the paid-event listener is ignored.
 */
public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public RewardItem getRewardItem() {
        return REWARD;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        boolean shown = PlaceholderAd.showFullScreen(activity, "Rewarded ad", () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        }, () -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(REWARD);
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        if (!shown && callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad", "com.google.android.gms.ads"));
        }
    }

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };
}
