// Stand-in for Pangle (ad service): native ad events.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGNativeAdInteractionCallback extends PAGAdInteractionCallback {
}
