package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class FacebookGoogleLoginRequest extends BaseRequest {

    private String openid;
    private String photo;
    private String nickname;
    private String sex;
    private String devicenumber;
    private String devicetoken;
    private String authtype;
    private String email;
    /** The country chosen at sign-up; set by the caller when there is one. */
    public String country;

    /**
     * Signs in with a Facebook or Google account (authtype "facebook" or "google"): the account's id,
     * picture, name, sex and e-mail, this device's id and its push token.
     */
    public FacebookGoogleLoginRequest(String openid, String photo, String nickname, String sex,
                                      String devicenumber, String devicetoken, String authtype, String email) {
        super("FacebookGoogleLogin", "1.0");
        this.openid = openid;
        this.photo = photo;
        this.nickname = nickname;
        this.sex = sex;
        this.devicenumber = devicenumber;
        this.devicetoken = devicetoken;
        this.authtype = authtype;
        this.email = email;
    }
}
