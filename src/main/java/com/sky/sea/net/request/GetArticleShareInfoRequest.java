package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleShareInfoRequest extends BaseRequest {

    private String userid;
    private String articleid;

    /**
     * The share channels (and their texts) for an article, or for the app when no article is named.
     */
    public GetArticleShareInfoRequest(String userid, String articleid) {
        super("GetArticleShareInfo", "1.0");
        this.userid = userid;
        this.articleid = articleid;
    }
}
