// Stand-in for AppLovin MAX (ad service): a native ad view: inflates the binder's layout and shows the placeholder ad's texts in it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    void render(MaxNativeAd ad) {
        View title = binder.titleTextViewId != 0 ? findViewById(binder.titleTextViewId) : null;
        if (title instanceof TextView) {
            ((TextView) title).setText(ad.getTitle());
        }
        View body = binder.bodyTextViewId != 0 ? findViewById(binder.bodyTextViewId) : null;
        if (body instanceof TextView) {
            ((TextView) body).setText("");
        }
    }
}
