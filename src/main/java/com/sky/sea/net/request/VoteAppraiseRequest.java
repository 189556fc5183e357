package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * PK 评论: the comments of both sides of a PK vote, a page at a time.
 */
public class VoteAppraiseRequest extends BaseRequest {
    public String voteId;
    public String subjectId;
    public String pageNo;
    public String pageSize;
    public String userid = UserSession.getUserId();

    public VoteAppraiseRequest(String voteId, String subjectId, String pageNo, String pageSize) {
        super("voteAppraise", "3.3");
        this.voteId = voteId;
        this.subjectId = subjectId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
