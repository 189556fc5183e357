package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 话题讨论列表 (a topic's posts, a page at a time): pageTime is the last page's cursor ("" for the first
 * page), postType "hot" or "new".
 */
public class GetTopicHotDiscussListlRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String topicId;
    public String pageTime;
    public String pageSize;
    public String postType;

    public GetTopicHotDiscussListlRequest(String topicId, String pageTime, String pageSize, String postType) {
        super("getTopicHotDiscussList", "1.0");
        this.topicId = topicId;
        this.pageTime = pageTime;
        this.pageSize = pageSize;
        this.postType = postType;
    }
}
