package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 话题详情 (a topic's header, its reading-task state and the user's follow flag); articleId is the post
 * the page was opened from, or empty.
 */
public class GetArticleTopicDetailRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String topicId;
    public String articleId;

    public GetArticleTopicDetailRequest(String topicId, String articleId) {
        super("getArticleTopicDetail", "1.0");
        this.topicId = topicId;
        this.articleId = articleId;
    }
}
