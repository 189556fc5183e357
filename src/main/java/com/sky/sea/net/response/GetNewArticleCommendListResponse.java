package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments (the user's own, or the replies to them): the comments, the paging cursors
 * (the last comment's id and time) and the two "something new" flags of the my-comments tabs.
 */
public class GetNewArticleCommendListResponse implements Serializable {
    private List<ArticleCommentResponse> list;
    private String lastCommendId;
    private String lastCommendTime;
    private String isShowRedHotCommcnd;
    private String isShowRedHotReplyCommcnd;

    /** The page read from the reply's data, or null when it is not one. */
    public static GetNewArticleCommendListResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, GetNewArticleCommendListResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public List<ArticleCommentResponse> getList() {
        return list;
    }

    public String getLastCommendId() {
        return lastCommendId;
    }

    public String getLastCommendTime() {
        return lastCommendTime;
    }

    public String getIsShowRedHotCommcnd() {
        return isShowRedHotCommcnd;
    }

    public String getIsShowRedHotReplyCommcnd() {
        return isShowRedHotReplyCommcnd;
    }
}
