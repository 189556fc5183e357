/*
 * Wraps a topic id, its title, the isAttentiond string and a list of ArticleNewPageListResponse
 * entries, parsed from JSON by Gson. getclazz parses one object and getclazz2 a JSON array. Both
 * return null on any exception after printing it.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetTopicArticleRecommendResponse implements Serializable {

    private String topicId;
    private String topicTitle;
    private String isAttentiond;

    /**
     * Gson reads the element type from this generic field, so each JSON entry becomes an
     * ArticleNewPageListResponse. With no articleList key the field stays null.
     */
    private List<ArticleNewPageListResponse> articleList;

    public static GetTopicArticleRecommendResponse getclazz(
            String json) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so "" returns null here
        // without reaching Gson, unlike the sibling classes that check only for null.
        // Whitespace-only input still goes to Gson.
        if (TextUtils.isEmpty(json))  {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            return jsonSerializer.fromJson(json, GetTopicArticleRecommendResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public String getIsAttentiond() {
        return isAttentiond;
    }

    public void setIsAttentiond(String isAttentiond) {
        this.isAttentiond = isAttentiond;
    }



    public static List<GetTopicArticleRecommendResponse> getclazz2(String json) {
        if (TextUtils.isEmpty(json))  {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            List<GetTopicArticleRecommendResponse> clazz = new ArrayList<GetTopicArticleRecommendResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetTopicArticleRecommendResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public List<ArticleNewPageListResponse> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleNewPageListResponse> articleList) {
        this.articleList = articleList;
    }
}
