/*
 * Sends only the session user id to "dealMessageRedDot", version "3.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class DealMessageRedDotRequest extends BaseRequest {
    public DealMessageRedDotRequest(){
        super("dealMessageRedDot", "3.0");
    }

    private String userid = UserSession.getUserId();
}
