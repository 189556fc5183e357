package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Clears all of a user's messages (EmptyMessageInfo).
 */
public class EmptyMessageInfoRequest extends BaseRequest {
    private String userid;

    public EmptyMessageInfoRequest(String userid) {
        super("EmptyMessageInfo", "1.0");
        this.userid = userid;
    }
}
