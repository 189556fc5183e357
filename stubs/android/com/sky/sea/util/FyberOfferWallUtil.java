// Stand-in for the other version's Fyber offer-wall wrapper (the Fyber SDK is not served): no wall can be loaded or
// opened, so every attempt reports state 0 (not shown) and no offer is ever taken.
package com.sky.sea.util;

import android.app.Activity;
import android.content.Intent;

import com.belsavan.ad.offerWall.IOfferWallCallBack;

public class FyberOfferWallUtil {
    private final IOfferWallCallBack callBack;

    private FyberOfferWallUtil(Activity activity, String json, IOfferWallCallBack callBack) {
        this.callBack = callBack;
    }

    public static FyberOfferWallUtil create(Activity activity, String json, IOfferWallCallBack callBack) {
        return new FyberOfferWallUtil(activity, json, callBack);
    }

    /** Loads the wall, and opens it when show is true: nothing loads here. */
    public void load(boolean show) {
        if (callBack != null) callBack.onStateChange(0);
    }

    public void show() {
        if (callBack != null) callBack.onStateChange(0);
    }

    /** The request code the wall's activity would answer with; no wall is opened here. */
    public int getRequestCode() {
        return 1234;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void destroy() {
    }
}
