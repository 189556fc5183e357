/*
 * Builds a BaseRequest for saveAdvertisingValueIResource at version 1.0 with the same payload
 * shape as saveAdvertisingValue: the caller's advertising string plus the session user id.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 保存广告价值
 */
public class SaveAdvertisingValueIResourceRequest extends BaseRequest {
    //用户ID
    private String userId;
    //广告信息
    private String advertising;

    public SaveAdvertisingValueIResourceRequest(String advertising) {
        super("saveAdvertisingValueIResource", "1.0");
        this.userId = UserSession.getUserId();
        this.advertising = advertising;
    }


}
