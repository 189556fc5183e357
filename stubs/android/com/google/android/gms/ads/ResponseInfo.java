// Stand-in for Google Mobile Ads (ad service): the response of a placeholder ad, served by no network.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() {
        return null;
    }

    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
