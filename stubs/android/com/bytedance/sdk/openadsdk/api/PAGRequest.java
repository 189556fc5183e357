// Stand-in for Pangle (ad service): base of the ad requests (context, extra info, timeout).
package com.bytedance.sdk.openadsdk.api;

import android.content.Context;

import java.util.Map;

public class PAGRequest {
    private final Context context;
    private Map<String, Object> extraInfo;
    private int timeout;

    public PAGRequest(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setTimeout(int timeoutMillis) {
        this.timeout = timeoutMillis;
    }
}
