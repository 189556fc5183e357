package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EmailRegisterRequest extends BaseRequest {

    private String email;
    private String password;
    private String ggc;
    private String googlepushtoken;
    private int registerType;

    /**
     * Registers the e-mail address for this device (ggc: its id) with the push token it has.
     */
    public EmailRegisterRequest(String email, String password, String ggc, String googlepushtoken, int registerType) {
        super("EmailRegister", "1.0");
        this.email = email;
        this.password = password;
        this.ggc = ggc;
        this.googlepushtoken = googlepushtoken;
        this.registerType = registerType;
    }
}
