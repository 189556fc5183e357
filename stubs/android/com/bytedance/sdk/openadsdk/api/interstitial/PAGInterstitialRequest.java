// Stand-in for Pangle (ad service): interstitial request.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGInterstitialRequest extends PAGRequest {
    public PAGInterstitialRequest(Context context) {
        super(context);
    }
}
