// Stand-in for Pangle (ad service): native ad request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGNativeRequest extends PAGRequest {
    public PAGNativeRequest(Context context) {
        super(context);
    }
}
