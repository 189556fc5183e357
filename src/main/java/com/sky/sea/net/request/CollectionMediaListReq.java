package com.sky.sea.net.request;

import account.UserSession;

import network.BaseRequest;

public class CollectionMediaListReq extends BaseRequest {
    public CollectionMediaListReq() {
        super("collectionMediaList", "2.0");
    }

    /**
     * Public and read from the session at construction, so callers may overwrite it.
     */
    public String userId = UserSession.getUserId();
}
