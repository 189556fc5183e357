// Stand-in for AppLovin MAX (ad service): an error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
