package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/** 话题投票 (a topic's vote, its options and the user's choice). */
public class GetHuatiVoteInfoRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String topicId;

    public GetHuatiVoteInfoRequest(String topicId) {
        super("getHuatiVoteInfo", "1.0");
        this.topicId = topicId;
    }
}
