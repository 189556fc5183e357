package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class FacebookGoogleBindleRequest extends BaseRequest {

    private String userid;
    private String openid;
    private String photo;
    private String nickname;
    private String authtype;

    /**
     * Binds a Facebook or Google account (authtype "facebook" or "google": its id, picture and name) to
     * the signed-in user.
     */
    public FacebookGoogleBindleRequest(String userid, String openid, String photo, String nickname, String authtype) {
        super("FacebookGoogleBindle", "1.0");
        this.userid = userid;
        this.openid = openid;
        this.photo = photo;
        this.nickname = nickname;
        this.authtype = authtype;
    }
}
