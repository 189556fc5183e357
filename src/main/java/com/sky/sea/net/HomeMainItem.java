/*
 * Pairs an integer item-type tag with an optional article page response; the one-argument
 * constructor leaves the article null, for rows that carry only a type.
 */
package com.sky.sea.net;

import com.sky.sea.net.response.ArticleNewPageListResponse;

public class HomeMainItem {
    public  int taskItemType;
    public ArticleNewPageListResponse articleNewPageListResponse;

    public HomeMainItem(int taskItemType) {
        this.taskItemType = taskItemType;
    }

    public HomeMainItem(int taskItemType, ArticleNewPageListResponse articleNewPageListResponse) {
        this.taskItemType = taskItemType;
        this.articleNewPageListResponse = articleNewPageListResponse;
    }
}
