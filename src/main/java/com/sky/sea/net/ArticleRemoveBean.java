package com.sky.sea.net;

import com.sky.sea.net.response.ArticleNewPageListResponse;

/**
 * Posted on EventBus when an action of an article's menu (MoreType) was taken on an item of a
 * catalog's list.
 */
public class ArticleRemoveBean {
    public final String catalogid;
    public final ArticleNewPageListResponse item;
    public final MoreType type;

    public ArticleRemoveBean(String catalogid, ArticleNewPageListResponse item, MoreType type) {
        this.catalogid = catalogid;
        this.item = item;
        this.type = type;
    }
}
