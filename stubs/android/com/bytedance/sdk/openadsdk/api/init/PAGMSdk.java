// Stand-in for Pangle (ad service): init that succeeds at once.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class PAGMSdk {
    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel model);

        void fail(PAGErrorModel error);
    }

    /**
     * The config is ignored and init always succeeds, unlike Pangle, which can call fail.
     */
    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        PlaceholderAd.post(() -> {
            PAGSdk.initSuccess = true;
            if (callback != null) {
                callback.success(new PAGMInitSuccessModel());
            }
        });
    }
}
