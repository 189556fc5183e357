package com.sky.sea.net.response;

import json.JsonSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reflect.JsonTypeToken;

/**
 * pageTime is kept as a string, and articleList stays null until it is set.
 */
public class GetTopicHotDiscussListResponse implements Serializable {
    private String pageTime;
    private List<TopicHotDiscussListResponse> articleList;
    /**
     * Returns null for null input or any parse failure and prints the stack trace.
     */
    public static GetTopicHotDiscussListResponse getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            JsonSerializer jsonSerializer = new JsonSerializer();

            GetTopicHotDiscussListResponse   clazz = jsonSerializer.fromJson(
                    (json), GetTopicHotDiscussListResponse.class);
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetTopicHotDiscussListResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            JsonSerializer jsonSerializer = new JsonSerializer();

            List<GetTopicHotDiscussListResponse> clazz = new ArrayList<GetTopicHotDiscussListResponse>();

            // The anonymous token subclass keeps the list element type past erasure.
            clazz = jsonSerializer.fromJson(json,
                    new JsonTypeToken< List<GetTopicHotDiscussListResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<TopicHotDiscussListResponse> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<TopicHotDiscussListResponse> articleList) {
        this.articleList = articleList;
    }

    public String getPageTime() {
        return pageTime;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }
}
