package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 热门话题列表 (the hot topics and topic posts, a page at a time).
 */
public class GetTopicHotTopListRequest extends BaseRequest {
    public int pageIndex;
    public int pageSize;

    public GetTopicHotTopListRequest(int pageIndex, int pageSize) {
        super("getTopicHotTopList", "2.0");
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
