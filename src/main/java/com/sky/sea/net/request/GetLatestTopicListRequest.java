package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 最新话题列表 (the latest topics and topic posts, a page at a time; updateTime is the update time of the last entry already received, empty for the newest).
 */
public class GetLatestTopicListRequest extends BaseRequest {
    public int pageIndex;
    public int pageSize;
    public String updateTime;

    public GetLatestTopicListRequest(int pageIndex, int pageSize, String updateTime) {
        super("getLatestTopicList", "2.0");
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.updateTime = updateTime;
    }
}
