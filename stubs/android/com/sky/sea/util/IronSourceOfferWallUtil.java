// Stand-in for the other version's ironSource offer-wall wrapper (the ironSource SDK is not served): no wall can be loaded or
// opened, so every attempt reports state 0 (not shown) and no offer is ever taken.
package com.sky.sea.util;

import android.app.Activity;

import com.belsavan.ad.offerWall.IOfferWallCallBack;

public class IronSourceOfferWallUtil {
    private final IOfferWallCallBack callBack;

    public IronSourceOfferWallUtil(Activity activity, String json, IOfferWallCallBack callBack) {
        this.callBack = callBack;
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
