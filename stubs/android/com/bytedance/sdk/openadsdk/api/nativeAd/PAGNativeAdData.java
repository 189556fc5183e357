// Stand-in for Pangle (ad service): the content of a placeholder native ad: plain texts, no images.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.PlaceholderAd;

public class PAGNativeAdData {
    private final Context context;

    PAGNativeAdData(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getMediaView() {
        return PlaceholderAd.view(context, "Ad");
    }

    public View getAdLogoView() {
        return null;
    }
}
