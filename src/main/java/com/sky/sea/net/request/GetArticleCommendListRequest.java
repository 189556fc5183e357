package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 我的评论: the user's own comments, a page at a time after lastCommendId (empty for the newest).
 */
public class GetArticleCommendListRequest extends BaseRequest {
    public String lastCommendId;
    public int pageSize;
    public int pageIndex;
    public String userid = UserSession.getUserId();

    public GetArticleCommendListRequest(String lastCommendId, int pageSize, int pageIndex) {
        super("getArticleCommendList", "2.0");
        this.lastCommendId = lastCommendId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
