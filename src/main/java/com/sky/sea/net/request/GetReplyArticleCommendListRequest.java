package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 评论答复和回复: the replies to the user's comments, a page at a time before lastCommendTime (empty
 * for the newest).
 */
public class GetReplyArticleCommendListRequest extends BaseRequest {
    public String lastCommendTime;
    public int pageSize;
    public int pageIndex;
    public String userid = UserSession.getUserId();

    public GetReplyArticleCommendListRequest(String lastCommendTime, int pageSize, int pageIndex) {
        super("getReplyArticleCommendList", "2.0");
        this.lastCommendTime = lastCommendTime;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
