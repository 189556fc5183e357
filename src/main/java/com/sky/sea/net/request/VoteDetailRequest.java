package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * PK 详情: a PK vote of a topic (its options, the user's choice and ban state).
 */
public class VoteDetailRequest extends BaseRequest {
    public String voteId;
    public String subjectId;
    public String userid = UserSession.getUserId();

    public VoteDetailRequest(String voteId, String subjectId) {
        super("voteDetail", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
    }
}
