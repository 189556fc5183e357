/*
 * Builds a BaseRequest for queryMyArticle at version 3.24 that carries the catalog, paging,
 * platform, a hash, a recommended flag and a timestamp, all in public fields. The user id is not a
 * parameter; it is read from UserSession when the object is built.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 文章列表请求
 *
 */
public class QueryMyArticleRequest extends BaseRequest {

    public String catalogid;
    public String pagesize;
    public String pageindex;
    public String platform;
    public String userid;
    public String isexamine = "2";
    public String hash = "";
    public int recommended;
    public long timestamp;

    /**
     * isexamine is set to "2" again here, after the field initializer already did so, so every
     * instance starts with that value. The "" hash initializer is replaced by whatever the caller
     * passes, including null.
     */
    public QueryMyArticleRequest(String catalogid, String pagesize, String pageindex, String platform, String hash, int recommended, long timestamp) {
        super("queryMyArticle", "3.24");
        this.catalogid = catalogid;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.platform = platform;
        this.userid = UserSession.getUserId() ;
        this.isexamine = "2";
        this.hash = hash;
        this.recommended=recommended;
        this.timestamp=timestamp;
    }

    @Override
    public String toString() {
        return "ArticleListRequest [catalogid=" + catalogid + ", pagesize="
                + pagesize + ", pageindex=" + pageindex + ", platform="
                + platform + ", userid=" + userid + ", Method=" + Method
                + ", Infversion=" + Infversion + ", Key=" + Key + ", hash="
                + hash + ", recommended=" + recommended + ", timestamp="
                + timestamp + ", UID=" + UID + "]";
    }
}
