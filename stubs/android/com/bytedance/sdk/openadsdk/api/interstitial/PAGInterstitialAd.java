// Stand-in for Pangle (ad service): an interstitial that loads once the SDK is initialised (PAGSdk.init), shows a plain placeholder and reports show and dismissal.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class PAGInterstitialAd implements PangleAd {
    private PAGInterstitialAdInteractionCallback callback;
    private boolean shown;

    /**
     * The slot id is ignored, and the load fails only before init has succeeded, whereas Pangle
     * can also fail for other reasons, such as no fill.
     */
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> {
            if (PAGSdk.isInitSuccess()) {
                loadCallback.onAdLoaded(new PAGInterstitialAd());
            } else {
                loadCallback.onError(new PAGErrorModel(-1, "The SDK is not initialised"));
            }
        });
    }

    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) {
        this.callback = callback;
    }

    public boolean isReady() {
        return !shown;
    }

    @Override
    public PAGRevenueInfo getPAGRevenueInfo() {
        return null;
    }

    public void show(Activity activity) {
        shown = true;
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
