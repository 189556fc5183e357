/*
 * Lists the session user's collected media via "collectionMediaList", version "2.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class CollectionMediaListReq extends BaseRequest {
    public CollectionMediaListReq() {
        super("collectionMediaList", "2.0");
    }

    public String userId = UserSession.getUserId();
}
