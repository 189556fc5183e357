/*
 * Request for the queryCardClassInfo method at version 1.0; the no-argument constructor leaves
 * showReadPage null.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryCardClassInfoReq extends BaseRequest {
    private String showReadPage;

    public QueryCardClassInfoReq(String showReadPage) {
        super("queryCardClassInfo", "1.0");
        this.showReadPage = showReadPage;
    }


    public QueryCardClassInfoReq() {
        super("queryCardClassInfo", "1.0");
    }
}
