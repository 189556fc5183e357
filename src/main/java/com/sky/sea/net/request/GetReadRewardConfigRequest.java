/*
 * Builds the request for one article's reading-reward settings on one page position, with the
 * signed-in user attached.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/** 阅读奖励配置: the reading-reward settings of a page (positionCode). */
public class GetReadRewardConfigRequest extends BaseRequest {
    public String articleId;
    public String positionCode;
    /**
     * Set once, when the request object is built, so it carries whoever the session held at that
     * moment.
     */
    public String userid = UserSession.getUserId();

    public GetReadRewardConfigRequest(String articleId, String positionCode) {
        super("getReadRewardConfig", "1.0");
        this.articleId = articleId;
        this.positionCode = positionCode;
    }
}
