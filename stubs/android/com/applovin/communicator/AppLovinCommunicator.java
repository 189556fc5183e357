// Stand-in for AppLovin MAX (ad service): message bus of the SDK; the stand-in publishes nothing (no revenue events).
package com.applovin.communicator;

import android.content.Context;

public class AppLovinCommunicator {
    private static final AppLovinCommunicator INSTANCE = new AppLovinCommunicator();

    public static AppLovinCommunicator getInstance(Context context) {
        return INSTANCE;
    }

    public void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
    }

    public void unsubscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
    }
}
