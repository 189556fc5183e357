/*
 * Builds the request that praises a post or withdraws the praise, as option says.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 文章点赞 (updateArticleZan): option "1" praises the post, "2" withdraws the praise.
 */
public class UpdateArticleZanRequest extends BaseRequest {
    public String articleId;
    public String option;
    /**
     * Read from the session when the request is constructed, not when it is sent.
     */
    public String userid = UserSession.getUserId();

    public UpdateArticleZanRequest(String articleId, String option) {
        super("updateArticleZan", "1.0");
        this.articleId = articleId;
        this.option = option;
    }
}
