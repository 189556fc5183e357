package com.belsavan.ad.openad;

/** Told when an app-open ad has closed (dismissed or failed to show). */
public interface AdCallback {
    void close();
}
