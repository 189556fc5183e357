/*
 * Builds a BaseRequest for NoticePageList at version 1.0 that holds the page size, page start and
 * user id in public fields, so callers can change them after construction. toString prints those
 * three values.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 获取通告列表
 */

public class NoticePageListRequest extends BaseRequest {

    /**
     * Arguments come in the order page size, page start, user id.
     */
    public NoticePageListRequest(String pagesize, String pagestart, String userid) {
        super("NoticePageList", "1.0");
        this.pagesize = pagesize;
        this.pagestart = pagestart;
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "NoticePageListRequest{" +
                "pagesize='" + pagesize + '\'' +
                ", pagestart='" + pagestart + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }

    public String pagesize;
    public String pagestart;
    public String userid;



}
