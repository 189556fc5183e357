// Stand-in for Pangle (ad service): interstitial events.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGInterstitialAdInteractionCallback extends PAGAdInteractionCallback {
}
