/*
 * Maps recommended news entries from JSON with Gson, one object through getclazz or an array
 * through getclazz2. The fields are private strings exposed through getters and setters. Every
 * value is text, including isThemeArticle and jumpType, so callers compare or convert them
 * themselves. Both parsers return null when the input is null or parsing throws.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RecommendNewsListResponse implements Serializable {
    /**
     * Gson fills each private field from a JSON key with the identical name and case, such as
     * articleId or isThemeArticle; a missing key leaves null.
     */
    private String articleId;
    private String articleTitle;
    private String commentContent;
    private String isThemeArticle;
    private String jumpType;
    private String nickName;
    private String photo;
    private String title;

    /**
     * Null input skips parsing and returns null; a syntax error or a JSON array instead of an
     * object is caught, printed and returned as null.
     */
    public static RecommendNewsListResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, RecommendNewsListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The input must be a JSON array: "[]" gives an empty list, one object gives null after Gson
     * throws. The TypeToken tells Gson the element class, so each entry is built as this type.
     */
    public static List<RecommendNewsListResponse> getclazz2(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            new ArrayList<>();
            return (List) serializer.fromJson(jsonString, new TypeToken<List<RecommendNewsListResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getArticleTitle() {
        return this.articleTitle;
    }

    public String getCommentContent() {
        return this.commentContent;
    }

    public String getIsThemeArticle() {
        return this.isThemeArticle;
    }

    public String getJumpType() {
        return this.jumpType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setIsThemeArticle(String isThemeArticle) {
        this.isThemeArticle = isThemeArticle;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
