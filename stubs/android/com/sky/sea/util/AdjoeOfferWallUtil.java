// Stand-in for the other version's Adjoe offer-wall wrapper (the Adjoe SDK is not served): no wall can be loaded or
// opened, so every attempt reports state 0 (not shown) and no offer is ever taken.
package com.sky.sea.util;

import android.app.Activity;

import com.belsavan.ad.offerWall.IOfferWallCallBack;

public class AdjoeOfferWallUtil {
    private final IOfferWallCallBack callBack;

    private AdjoeOfferWallUtil(Activity activity, String json, IOfferWallCallBack callBack) {
        this.callBack = callBack;
    }

    public static AdjoeOfferWallUtil create(Activity activity, String json, IOfferWallCallBack callBack) {
        return new AdjoeOfferWallUtil(activity, json, callBack);
    }

    /** Loads the wall, and opens it when show is true: nothing loads here. */
    public void load(boolean show) {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void show() {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void destroy() {
    }
}
