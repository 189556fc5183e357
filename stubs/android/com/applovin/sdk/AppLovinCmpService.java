// Stand-in for AppLovin MAX (ad service): consent flow; there is no consent form here, so it completes at once with no error.
package com.applovin.sdk;

import android.app.Activity;

import com.google.android.gms.ads.internal.PlaceholderAd;

public class AppLovinCmpService {
    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }

    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        if (listener != null) {
            PlaceholderAd.post(() -> listener.onCompleted(null));
        }
    }
}
