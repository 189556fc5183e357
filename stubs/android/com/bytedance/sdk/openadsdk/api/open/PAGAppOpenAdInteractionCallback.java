// Stand-in for Pangle (ad service): app-open ad events.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionCallback;

public abstract class PAGAppOpenAdInteractionCallback extends PAGAdInteractionCallback {
}
