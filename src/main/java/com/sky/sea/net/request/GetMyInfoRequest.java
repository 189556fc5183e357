package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetMyInfoRequest extends BaseRequest {

    private String userid;

    /**
     * The signed-in user's profile (the app's own getMyInfo operation); the caller names the user.
     */
    public GetMyInfoRequest(String userid) {
        super("getMyInfo", "1.0");
        this.userid = userid;
    }
}
