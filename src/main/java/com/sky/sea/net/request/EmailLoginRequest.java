package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EmailLoginRequest extends BaseRequest {

    private String email;
    private String password;
    private String devicetoken;

    /**
     * Signs in with an e-mail address and password; the device's push token goes with it.
     */
    public EmailLoginRequest(String email, String password, String devicetoken) {
        super("EmailLogin", "1.0");
        this.email = email;
        this.password = password;
        this.devicetoken = devicetoken;
    }
}
