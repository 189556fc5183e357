// Stand-in for Pangle (ad service): a placeholder native ad; reports its showing once its views are registered.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

import java.util.List;

public class PAGNativeAd implements PangleAd {
    private final PAGNativeAdData data;
    private PAGNativeAdInteractionCallback callback;

    private PAGNativeAd(PAGNativeAdData data) {
        this.data = data;
    }

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> loadCallback.onAdLoaded(new PAGNativeAd(new PAGNativeAdData(request.getContext()))));
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    /**
     * The binder and click views are ignored, so clicks are never reported, and the showing is
     * posted at once rather than when the views appear, as in Pangle.
     */
    public void registerViewForInteraction(PAGViewBinder binder, List<View> clickViews, PAGNativeAdInteractionCallback callback) {
        this.callback = callback;
        PlaceholderAd.post(() -> {
            if (this.callback != null) {
                this.callback.onAdShowed();
            }
        });
    }

    public void unregisterView() {
        callback = null;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        return null;
    }
}
