/*
 * Builds a BaseRequest for queryShiWanTopDetail at version 1.0 that carries just the user id taken
 * from UserSession when the object is created.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 试玩置顶详情接口
 */
public class QueryShiWanTopDetailRequest extends BaseRequest {

    private String userid;

    /**
     * 默认
     */
    public QueryShiWanTopDetailRequest() {
        super("queryShiWanTopDetail", "1.0");
        userid = UserSession.getUserId();
    }
}
