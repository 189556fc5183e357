// Stand-in for the app's Tapjoy offer-wall wrapper (Tapjoy SDK not served): no wall can be loaded, so every attempt reports state 0.
package com.belsavan.ad.offerWall;

import android.app.Activity;

public class OfferWallUtil {
    private final IOfferWallCallBack callBack;

    public OfferWallUtil(Activity activity, String appKey, IOfferWallCallBack callBack) {
        this.callBack = callBack;
    }

    public void initTapjoyOfferwall(boolean show) {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void startTapjoyOfferwall() {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void destory() {
    }
}
