/*
 * Builds a BaseRequest for queryShiWanList at version 1.0 that carries just the user id taken from
 * UserSession when the object is created.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 首页试玩列表接口
 */
public class QueryShiWanListRequest extends BaseRequest {

    private String userid;

    /**
     * 默认
     */
    public QueryShiWanListRequest() {
        super("queryShiWanList", "1.0");
        userid = UserSession.getUserId();
    }
}
