/*
 * Requests one page of hot articles through "ArticleListHot", version "2.0". Paging values are
 * passed as strings and the user id is read from the session.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticleListHotRequest extends BaseRequest {
    public ArticleListHotRequest(String pagesize, String pageindex, String platform, String pagearticleid){
        super("ArticleListHot", "2.0");
        this.pagesize = pagesize;
        this.pageindex = pageindex;
        this.platform = platform;
        this.userid = UserSession.getUserId();
        // The field initializer has already set "2", so isexamine ends up "2" either way.
        this.isexamine = "2";
        this.pagearticleid = pagearticleid;
    }

    public  String pagearticleid ;// 文章ID
    public  String pagesize ;     // 条数
    public  String pageindex;     // 页码
    public  String platform;      // 平台
    public  String userid;        // 用户ID
    /**
     * 检验标志
     */
    public  String isexamine = "2";
}
