// Stand-in for Pangle (ad service): app-open ad load callback.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGAppOpenAdLoadCallback {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(PAGErrorModel error);
}
