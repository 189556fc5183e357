package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class RecommendNewsListRequest extends BaseRequest {

    private String userid;

    public RecommendNewsListRequest() {
        super("recommendNewsList", "2.0");
        // The user id is captured from the session at construction time.
        this.userid = UserSession.getUserId();
    }
}
