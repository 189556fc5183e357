// Stand-in for Pangle (ad service): init state.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    static volatile boolean initSuccess;

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
