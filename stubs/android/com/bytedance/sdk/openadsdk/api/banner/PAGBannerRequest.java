// Stand-in for Pangle (ad service): banner request.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGBannerRequest extends PAGRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(Context context, PAGBannerSize size) {
        super(context);
        this.size = size;
    }

    public PAGBannerSize getAdSize() {
        return size;
    }
}
