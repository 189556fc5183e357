/*
 * Builds a BaseRequest for saveAdvertisingValue at version 1.0 that pairs the caller's advertising
 * string with the session user id read at construction.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveAdDataRequest extends BaseRequest {
    //用户ID
    private String userId;
    //广告信息
    private String advertising;

    public SaveAdDataRequest(String advertising) {
        super("saveAdvertisingValue", "1.0");
        this.userId = UserSession.getUserId();
        this.advertising = advertising;
    }
}
