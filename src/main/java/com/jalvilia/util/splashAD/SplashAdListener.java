/*
 * Callbacks that a splash ad dialog sends to whatever controls its display and tracking.
 */
package com.jalvilia.util.splashAD;

public interface SplashAdListener {
    void onClick();
    void afterShow();
    void splashAdClose();
    void userCancelShow();
}
