// Stand-in for Google Mobile Ads (ad service): native ad loader that delivers a placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.PlaceholderAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder b) {
        this.context = b.context;
        this.nativeListener = b.nativeListener;
        this.adListener = b.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Always succeeds with a placeholder native ad, ignoring the request; onAdFailedToLoad is
     * never called, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        loading = true;
        PlaceholderAd.post(() -> {
            loading = false;
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new NativeAd(context, adListener));
            }
        });
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The ad unit id is ignored.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Options are ignored.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
