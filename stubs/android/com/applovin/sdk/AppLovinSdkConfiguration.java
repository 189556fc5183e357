// Stand-in for AppLovin MAX (ad service): the configuration handed to the init callback.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
