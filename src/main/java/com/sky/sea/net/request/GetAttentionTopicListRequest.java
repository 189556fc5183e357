package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 已关注的话题 (the topics the user follows); no fields of its own.
 */
public class GetAttentionTopicListRequest extends BaseRequest {

    public GetAttentionTopicListRequest() {
        super("getAttentionTopicList", "2.0");
    }
}
