package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public  class RecommendedListBottomRequest extends BaseRequest {

    public RecommendedListBottomRequest(String novelId, String novelIdList) {
        super("recommendedListBottom", "1.0");
        this.novelId = novelId;
        this.novelIdList = novelIdList;
    }

    public String novelId;
    public String novelIdList;
    /**
     * Field initializers run after super() and before the constructor body, so the session id is
     * read per instance.
     */
    public String userId =  UserSession.getUserId();
}
