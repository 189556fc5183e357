package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 发表 PK 评论: a comment (content) on the side (optionId) the user voted for.
 */
public class VoteAppraiseCommitRequest extends BaseRequest {
    public String voteId;
    public String subjectId;
    public String optionId;
    public String content;
    public String userid = UserSession.getUserId();

    public VoteAppraiseCommitRequest(String voteId, String subjectId, String optionId, String content) {
        super("voteAppraiseCommit", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
        this.optionId = optionId;
        this.content = content;
    }
}
