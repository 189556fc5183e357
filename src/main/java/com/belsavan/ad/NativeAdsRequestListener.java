package com.belsavan.ad;

/** Loads a batch of native ads of the given kind ("2" feed, "5" banner) when asked. */
public interface NativeAdsRequestListener {
    void request(String type);
}
