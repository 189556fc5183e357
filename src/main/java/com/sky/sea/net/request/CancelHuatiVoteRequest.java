/*
 * Withdraws the session user's choice of one option in a vote under a subject, via
 * "cancelHuatiVote", version "3.3". The user id is read when the instance is created.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class CancelHuatiVoteRequest extends BaseRequest{
    public CancelHuatiVoteRequest(String subjectId, String voteId, String optionId) {
        super("cancelHuatiVote", "3.3");
        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }

    private String userid = UserSession.getUserId();
    private String subjectId;
    private String voteId;
    private String optionId;
}
