// Stand-in for Pangle (ad service): rewarded ad events.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAdInteractionCallback extends PAGAdInteractionCallback {
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
    }

    public void onUserEarnedRewardFail(PAGErrorModel error) {
    }
}
