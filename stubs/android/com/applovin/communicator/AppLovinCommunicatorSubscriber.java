// Stand-in for AppLovin MAX (ad service): a subscriber of the SDK's message bus.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
