/*
 * Carries the parameters of a search request; the constructor reads the current user id from
 * UserInfoUtils and stores it with the search text, page index and page size.
 */
package com.jalvilia.page.search.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class QuerySearchRequest implements Serializable{

    public String Method = "querySearch";

    private String userId;

    private String content;
    private int pageIndex;
    private int pageSize;

    public QuerySearchRequest(String content, int pageIndex, int pageSize) {
        userId = UserInfoUtils.getUserId();
        this.content = content;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
