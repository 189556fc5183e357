/*
 * Builds the request for one opinion post, naming both the post and the topic it belongs to.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/** 话题观点文章详情: one opinion post of a topic. */
public class GetTopicViewPointArticleDetailRequest extends BaseRequest {
    public String articleId;
    public String topicId;
    /**
     * Assigned during construction from the session, so a later sign-in does not change an already
     * built request.
     */
    public String userid = UserSession.getUserId();

    public GetTopicViewPointArticleDetailRequest(String articleId, String topicId) {
        super("getTopicViewPointArticleDetail", "1.0");
        this.articleId = articleId;
        this.topicId = topicId;
    }
}
