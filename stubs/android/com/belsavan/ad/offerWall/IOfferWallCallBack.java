// Stand-in for the app's offer-wall wrappers (their Tapjoy, Fyber and Privonor SDKs are not served): the state callback.
package com.belsavan.ad.offerWall;

public interface IOfferWallCallBack {
    /** 0: the wall could not be shown; any other value: the wall was shown. */
    void onStateChange(int state);
}
