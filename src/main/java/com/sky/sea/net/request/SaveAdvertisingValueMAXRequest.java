/*
 * Builds a BaseRequest for saveAdvertisingValueMAX at version 1.0 that carries the caller's
 * advertising string and the session user id read at construction.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 保存广告价值MAX
 */
public class SaveAdvertisingValueMAXRequest extends BaseRequest {
    //用户ID
    private String userId;
    //广告信息
    private String advertising;

    public SaveAdvertisingValueMAXRequest(String advertising) {
        super("saveAdvertisingValueMAX", "1.0");
        this.userId = UserSession.getUserId();
        this.advertising = advertising;
    }
}
