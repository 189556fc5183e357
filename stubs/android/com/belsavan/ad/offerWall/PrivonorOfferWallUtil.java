// Stand-in for the app's Privonor offer-wall wrapper (Privonor SDK not served): no wall can be loaded, so every attempt reports state 0.
package com.belsavan.ad.offerWall;

import android.app.Activity;

public class PrivonorOfferWallUtil {
    private final IOfferWallCallBack callBack;

    public PrivonorOfferWallUtil(Activity activity, String appKey, IOfferWallCallBack callBack) {
        this.callBack = callBack;
    }

    public void initOfferwall(boolean show, String userId) {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void startOfferwall(String userId) {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void destory() {
    }
}
