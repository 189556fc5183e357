package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserMobilePasswordLoginRequest extends BaseRequest {

    private String mobile;
    private String password;
    private String devicetoken;

    /**
     * Signs in with a phone number (region code and number) and password; the device's push token goes
     * with it.
     */
    public UserMobilePasswordLoginRequest(String mobile, String password, String devicetoken) {
        super("UserMobilePasswordLogin", "1.0");
        this.mobile = mobile;
        this.password = password;
        this.devicetoken = devicetoken;
    }
}
