// Stand-in for the other version's interstitial (full-screen video) wrapper (its ad SDKs are not served): no ad
// loads, so it is never ready and opens nothing.
package com.sky.sea.util;

import android.app.Activity;

import com.sky.sea.net.response.AdListPositionResponse;

public class ReadInterstitialAd {

    public interface ReadyCallback {
        void onReady(boolean ready);
    }

    /** Told when a shown ad closes (never, as none shows). */
    public interface DismissListener {
        void dismiss();
    }

    public ReadInterstitialAd(Activity activity, AdListPositionResponse ad, boolean preload, Object listener) {
    }

    public void load() {
    }

    public void checkReady(ReadyCallback callback) {
        if (callback != null) callback.onReady(false);
    }

    public void show(String json) {
    }

    public void destroy() {
    }
}
