/*
 * Cancels one recommendation, by its id, for the given user through "cancelMyRecommendArticle",
 * version "2.0".
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class CancelMyRecommendArticleRequest extends BaseRequest {

    public CancelMyRecommendArticleRequest(String userid, String recommendId) {
        super("cancelMyRecommendArticle", "2.0");
        this.recommendId = recommendId;
        this.userid = userid;
    }

    private String recommendId;

    private String userid;
}
