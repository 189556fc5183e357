// Stand-in for Pangle (ad service): banner events.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGBannerAdInteractionCallback extends PAGAdInteractionCallback {
}
