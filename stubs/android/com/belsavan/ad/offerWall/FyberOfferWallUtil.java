// Stand-in for the app's Fyber offer-wall wrapper (Fyber SDK not served): no wall can be loaded, so every attempt reports state 0.
package com.belsavan.ad.offerWall;

import android.app.Activity;

public class FyberOfferWallUtil {
    private final IOfferWallCallBack callBack;

    public FyberOfferWallUtil(Activity activity, String appKey, IOfferWallCallBack callBack) {
        this.callBack = callBack;
    }

    public void initOfferwall(boolean show) {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void startOfferwall() {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void destory() {
    }
}
