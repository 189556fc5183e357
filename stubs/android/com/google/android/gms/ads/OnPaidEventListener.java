// Stand-in for Google Mobile Ads (ad service): paid-event listener (never called: the placeholder ads earn nothing).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
