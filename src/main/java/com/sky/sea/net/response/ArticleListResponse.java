/*
 * Holds an article list page parsed from JSON by Gson: the main list, a separate list of top
 * articles, and the hash, recommended and timestamp values. getclazz and getclazz2 parse one
 * object or a JSON array of them. Both return null on a null string or on text Gson rejects.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 图文列表返回字段
 */

public class ArticleListResponse implements Serializable {

    public static ArticleListResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        ArticleListResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, ArticleListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<ArticleListResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<ArticleListResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            Type collectionType = new TypeToken<List<ArticleListResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The constant is declared further down, which Java allows because a method body may use any
     * static field of its class. Gson skips static fields, so it does not appear in JSON.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = 1L;

    /**
     * This field has no initializer, so unlike topArticleList it is null when the key is absent;
     * check it before iterating.
     */
    private List<ArticleNewPageListResponse> articleList;
    private String complainUrl;
    /**
     * Gson calls the implicit no-argument constructor, so a missing hash key keeps this initial
     * value, and a missing topArticleList key keeps the empty list below. An explicit JSON null
     * still replaces either one with null.
     */
    public String hash = "";
    public int recommended;
    public long timestamp;
    private List<ArticleNewPageListResponse> topArticleList = new ArrayList<>();

    public List<ArticleNewPageListResponse> getArticleList() {
        return articleList;
    }

    public String getComplainUrl() {
        return complainUrl;
    }

    public String getHash() {
        return hash;
    }

    public int getRecommended() {
        return recommended;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ArticleNewPageListResponse> getTopArticleList() {
        return topArticleList;
    }

    /**
     * Replacing the list drops the non-null default, so passing null here makes getTopArticleList
     * return null.
     */
    public void setTopArticleList(List<ArticleNewPageListResponse> topArticleList) {
        this.topArticleList = topArticleList;
    }
}
