/*
 * Builds the request that adds one article to a user's favorites or removes it, chosen by
 * selected.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserArticleFavoritesDealRequest extends BaseRequest {

    private String userid;
    private String articleId;
    /** "1" adds the article to the favorites, "0" removes it. */
    private String selected;

    /**
     * Nothing here checks selected against "1" or "0"; all three values are stored as the caller
     * gives them.
     */
    public UserArticleFavoritesDealRequest(String userid, String articleId, String selected) {
        super("UserArticleFavoritesDeal", "1.0");
        this.userid = userid;
        this.articleId = articleId;
        this.selected = selected;
    }
}
