package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 文章收藏列表: the articles the user saved, a page at a time (pagesize, pageindex from 1).
 */
public class FavoritesListRequest extends BaseRequest {
    public String userid;
    public String pagesize;
    public String pageindex;

    public FavoritesListRequest(String userid, String pagesize, String pageindex) {
        super("FavoritesList", "1.0");
        this.userid = userid;
        this.pagesize = pagesize;
        this.pageindex = pageindex;
    }
}
