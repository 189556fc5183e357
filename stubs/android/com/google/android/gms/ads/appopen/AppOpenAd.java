// Stand-in for Google Mobile Ads (ad service): an app-open ad that shows a plain placeholder and reports show and dismissal.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.PlaceholderAd;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    /**
     * Always delivers a placeholder ad, ignoring the unit id and request; no load failure is
     * reported.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        PlaceholderAd.post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    /**
     * Listener ignored here; no paid events occur.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void show(Activity activity) {
        boolean shown = PlaceholderAd.showFullScreen(activity, "Ad", () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        }, () -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        if (!shown && callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the ad", "com.google.android.gms.ads"));
        }
    }
}
