package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import java.util.List;

/**
 * 删除收藏: removes the listed articles from the user's saved articles.
 */
public class UserArticleFavoritesDealItemRequest extends BaseRequest {
    public String userid;
    public List<String> articleIds;

    public UserArticleFavoritesDealItemRequest(String userid, List<String> articleIds) {
        super("UserArticleFavoritesDealItem", "1.0");
        this.userid = userid;
        this.articleIds = articleIds;
    }
}
