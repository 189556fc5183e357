/*
 * Submits the session user's choice of one option in a vote under a subject via "commitHuatiVote",
 * version "3.3". Its fields match those of CancelHuatiVoteRequest.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class CommitHuatiVoteRequest extends BaseRequest{
    public CommitHuatiVoteRequest(String subjectId, String voteId, String optionId) {
        super("commitHuatiVote", "3.3");
        this.subjectId = subjectId;
        this.voteId = voteId;
        this.optionId = optionId;
    }

    private String userid = UserSession.getUserId();
    private String subjectId;
    private String voteId;
    private String optionId;

}
