// Stand-in for AppLovin MAX (ad service): a consent-flow error.
package com.applovin.sdk;

public interface AppLovinCmpError {
    int getCode();

    String getMessage();
}
