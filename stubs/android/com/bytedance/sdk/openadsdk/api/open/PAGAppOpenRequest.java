// Stand-in for Pangle (ad service): app-open ad request.
package com.bytedance.sdk.openadsdk.api.open;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGAppOpenRequest extends PAGRequest {
    public PAGAppOpenRequest(Context context) {
        super(context);
    }
}
