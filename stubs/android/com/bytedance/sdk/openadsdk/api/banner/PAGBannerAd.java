// Stand-in for Pangle (ad service): a banner whose view is a plain placeholder; reports its showing once attached.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class PAGBannerAd implements PangleAd {
    private final View bannerView;
    private PAGBannerAdInteractionCallback callback;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (callback != null) {
                    callback.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * The slot id and requested size are ignored and the load always succeeds, unlike Pangle,
     * which requests an ad for that slot and can report an error.
     */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> loadCallback.onAdLoaded(new PAGBannerAd(PlaceholderAd.view(request.getContext(), "Ad"))));
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setAdInteractionCallback(PAGBannerAdInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        return null;
    }

    public void destroy() {
        callback = null;
    }
}
