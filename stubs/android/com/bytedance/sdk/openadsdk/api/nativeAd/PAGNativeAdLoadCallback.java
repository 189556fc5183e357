// Stand-in for Pangle (ad service): native ad load callback.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGNativeAdLoadCallback {
    void onAdLoaded(PAGNativeAd ad);

    void onError(PAGErrorModel error);
}
