// Stand-in for Pangle (ad service): an app-open ad that shows a plain placeholder and reports show and dismissal.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class PAGAppOpenAd implements PangleAd {
    private PAGAppOpenAdInteractionCallback callback;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadCallback loadCallback) {
        // Always reports a loaded ad through a posted callback, ignoring slot id and request; the
        // real Pangle SDK can answer onError instead.
        PlaceholderAd.post(() -> loadCallback.onAdLoaded(new PAGAppOpenAd()));
    }

    public void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        return null;
    }

    public void show(Activity activity) {
        boolean up = PlaceholderAd.showFullScreen(activity, "Ad", () -> {
            if (callback != null) {
                callback.onAdShowed();
            }
        }, () -> {
            if (callback != null) {
                callback.onAdDismissed();
            }
        });
        if (!up && callback != null) {
            callback.onAdShowFailed(new PAGErrorModel(-1, "No activity to show the ad"));
        }
    }
}
