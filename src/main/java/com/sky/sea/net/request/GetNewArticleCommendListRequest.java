package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/** 文章评论列表: an article's comments, a page at a time before lastCommendTime (empty for the newest). */
public class GetNewArticleCommendListRequest extends BaseRequest {
    public String articleId;
    public String lastCommendTime;
    public int pageSize;
    public int pageIndex;
    public String userid = UserSession.getUserId();

    public GetNewArticleCommendListRequest(String articleId, String lastCommendTime, int pageSize, int pageIndex) {
        super("getNewArticleCommendList", "2.0");
        this.articleId = articleId;
        this.lastCommendTime = lastCommendTime;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
