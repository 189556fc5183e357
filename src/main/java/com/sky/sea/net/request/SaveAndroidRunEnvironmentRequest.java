/*
 * Builds a BaseRequest for saveAndroidRunEnvironment at version 3.24 that reports device checks:
 * emulator, a missing light sensor, features, a not-real-phone check, pipes, VPN use, Wi-Fi proxy,
 * and a protector state with its tag. Every value, flags included, travels as a string exactly as
 * the caller gives it. The user id is passed in rather than read from UserSession.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveAndroidRunEnvironmentRequest extends BaseRequest {
    private String userid;
    private String isEmulator;
    private String notHasLightSensorManager;
    private String isFeatures;
    private String checkIsNotRealPhone;
    private String checkPipes;
    private String isVpnUsed;
    private String isWifiProxy;
    private String protectorState;
    private String protectorTag;

    public SaveAndroidRunEnvironmentRequest(String userid, String isEmulator, String notHasLightSensorManager, String isFeatures, String checkIsNotRealPhone, String checkPipes, String isVpnUsed, String isWifiProxy, String protectorState, String protectorTag) {
        super("saveAndroidRunEnvironment", "3.24");
        this.userid = userid;
        this.isEmulator = isEmulator;
        this.notHasLightSensorManager = notHasLightSensorManager;
        this.isFeatures = isFeatures;
        this.checkIsNotRealPhone = checkIsNotRealPhone;
        this.checkPipes = checkPipes;
        this.isVpnUsed = isVpnUsed;
        this.isWifiProxy = isWifiProxy;
        this.protectorState = protectorState;
        this.protectorTag = protectorTag;
    }
}
