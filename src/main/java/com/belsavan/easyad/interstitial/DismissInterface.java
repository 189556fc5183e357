package com.belsavan.easyad.interstitial;

/**
 * Told when an interstitial of VideoAdForWebUtil or VideoAdForShortWebUtil is closed or fails to show.
 */
public interface DismissInterface {
    void dismiss();
}
