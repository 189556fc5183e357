/*
 * Carries the comment restriction state parsed from JSON by Gson: a string flag and two
 * millisecond times. The static helpers build one object or a list from JSON text. They return
 * null for a null string or for text Gson cannot parse, and print the stack trace in that case.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 用户上传帖子返回字段
 */

public class AppUserUploadTopicArticleResponse implements Serializable {

    public static AppUserUploadTopicArticleResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        AppUserUploadTopicArticleResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, AppUserUploadTopicArticleResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<AppUserUploadTopicArticleResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<AppUserUploadTopicArticleResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            Type collectionType = new TypeToken<List<AppUserUploadTopicArticleResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * This is kept as the raw string from JSON, so callers test its text, not a boolean.
     */
    private String commentForbidden;
    /**
     * Millisecond times need a long. Epoch time in milliseconds is already above 10^12, far past
     * the int limit of about 2.1 billion, so an int field would make Gson fail on such values.
     */
    private long commentForbiddenTime;//评论可以时间(精确到毫秒)
    private long noWTime;//禁言时间(精确到毫秒)

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setCommentForbidden(String commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public void setCommentForbiddenTime(long commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }
}
