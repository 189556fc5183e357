/*
 * Sends an option value for one author id, with the session user id, through "collectionMedia",
 * version "2.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class CollectionMediaReq extends BaseRequest {
    public CollectionMediaReq(int authonId, int option) {
        super("collectionMedia", "2.0");
        this.authonId = authonId;
        this.option = option;
    }

    public String userId = UserSession.getUserId();
    public int authonId;
    public int option;
}
