package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 分享渠道 (the app's GetAticleShareInfo): the share targets offered for an article.
 */
public class GetArticleShareInfoRequest extends BaseRequest {
    public String userid;
    public String articleid;

    public GetArticleShareInfoRequest(String userid, String articleid) {
        super("GetAticleShareInfo", "1.0");
        this.userid = userid;
        this.articleid = articleid;
    }
}
