// Stand-in for Pangle (ad service): rewarded ad load callback.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGRewardedAdLoadCallback {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(PAGErrorModel error);
}
