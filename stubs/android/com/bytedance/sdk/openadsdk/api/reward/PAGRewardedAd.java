// Stand-in for Pangle (ad service): a rewarded ad that loads once the SDK is initialised (PAGMSdk.init), unless -Drewarded.nofill=true says the network has none to give; it shows a plain placeholder and, when closed, reports the reward earned, then its dismissal.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class PAGRewardedAd implements PangleAd {
    private PAGRewardedAdInteractionCallback callback;
    private boolean shown;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            if (Boolean.getBoolean("rewarded.nofill")) {
                loadCallback.onError(new PAGErrorModel(20001, "No fill"));
            } else if (PAGSdk.isInitSuccess()) {
                loadCallback.onAdLoaded(new PAGRewardedAd());
            } else {
                loadCallback.onError(new PAGErrorModel(-1, "The SDK is not initialised"));
            }
        });
    }

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) {
        this.callback = callback;
    }

    public boolean isReady() {
        return !shown;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        return null;
    }

    public void show(Activity activity) {
        shown = true;
        boolean up = PlaceholderAd.showFullScreen(activity, "Rewarded ad", () -> {
            if (callback != null) {
                callback.onAdShowed();
            }
        }, () -> {
            if (callback != null) {
                callback.onUserEarnedReward(new PAGRewardItem(1, "reward"));
                callback.onAdDismissed();
            }
        });
        if (!up && callback != null) {
            callback.onAdShowFailed(new PAGErrorModel(-1, "No activity to show the ad"));
        }
    }
}
