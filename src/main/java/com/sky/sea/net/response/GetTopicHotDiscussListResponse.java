/*
 * Holds one page of hot discussions: a pageTime string and a list of TopicHotDiscussListResponse
 * entries, both filled by Gson from JSON keys with the same names. getclazz parses an object and
 * getclazz2 an array. Both return null for null input or on any exception.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetTopicHotDiscussListResponse implements Serializable {
    /**
     * Kept as a string exactly as the JSON supplied it; nothing here parses or compares it.
     */
    private String pageTime;
    /**
     * Gson uses the generic element type to build TopicHotDiscussListResponse items; the list is
     * null when the key is missing.
     */
    private List<TopicHotDiscussListResponse> articleList;
    public static GetTopicHotDiscussListResponse getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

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

            Gson jsonSerializer = new Gson();

            List<GetTopicHotDiscussListResponse> clazz = new ArrayList<GetTopicHotDiscussListResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken< List<GetTopicHotDiscussListResponse>>() {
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
