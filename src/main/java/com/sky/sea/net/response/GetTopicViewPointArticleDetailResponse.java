/*
 * Carries the detail of one topic viewpoint article: text, images, author, counters,
 * comment-forbidden state and topic. Gson fills these from JSON keys that must match the field
 * names exactly, including noWTime. getclazz parses one object and getclazz2 a JSON array; both
 * return null for null input or any exception after printing its stack trace. The rest are getters
 * and setters, and setRewardCircleState alone returns the instance so calls can be chained.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetTopicViewPointArticleDetailResponse implements Serializable {

    private String articleId;
    private String summary;
    private String createTime;
    /**
     * Gson builds this as a list of strings from a JSON array; a missing key leaves it null rather
     * than empty.
     */
    private List<String> imageItem;
    private String userPhoto;
    private String nickName;
    private String sex;
    /**
     * commentForbidden is a string, while commentForbiddenTime and noWTime are longs. The longs
     * read 0 when absent, and a value Gson cannot read as a long makes the parse return null.
     */
    private String commentForbidden;
    private long commentForbiddenTime;
    private long noWTime;
    /**
     * zanNum and readNum are strings, so counts stay as sent, and any arithmetic needs the caller
     * to parse them first.
     */
    private String zanNum;
    private String readNum;
    private String isZan;
    /**
     * isDelete and rewardCircleState are ints, so both read 0 when the key is missing, while
     * isZan, a string, reads null.
     */
    private int isDelete;
    private String userId;
    private int rewardCircleState;

    // 投诉页面url
    private String complainUrl;
    private String topicId;
    private String topicTitle;

    public String getComplainUrl() {
        return complainUrl;
    }

    public void setComplainUrl(String complainUrl) {
        this.complainUrl = complainUrl;
    }

    public static GetTopicViewPointArticleDetailResponse getclazz(
            String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Broken JSON, a top-level array or a value of the wrong type for a field makes Gson
            // throw, and the catch turns it into null.
            GetTopicViewPointArticleDetailResponse   clazz = jsonSerializer.fromJson(
                    (json), GetTopicViewPointArticleDetailResponse.class);
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetTopicViewPointArticleDetailResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Replaced by Gson's result on the next statement; an empty JSON array gives an empty
            // list and a JSON null literal gives null.
            List<GetTopicViewPointArticleDetailResponse> clazz = new ArrayList<GetTopicViewPointArticleDetailResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetTopicViewPointArticleDetailResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getImageItem() {
        return imageItem;
    }

    public void setImageItem(List<String> imageItem) {
        this.imageItem = imageItem;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCommentForbidden() {
        return commentForbidden;
    }

    public void setCommentForbidden(String commentForbidden) {
        this.commentForbidden = commentForbidden;
    }

    public long getCommentForbiddenTime() {
        return commentForbiddenTime;
    }

    public void setCommentForbiddenTime(long commentForbiddenTime) {
        this.commentForbiddenTime = commentForbiddenTime;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRewardCircleState() {
        return this.rewardCircleState;
    }

    /**
     * Returns this, so new GetTopicViewPointArticleDetailResponse().setRewardCircleState(2) yields
     * that same object with the field set to 2, ready for further calls.
     */
    public GetTopicViewPointArticleDetailResponse setRewardCircleState(int rewardCircleState) {
        this.rewardCircleState = rewardCircleState;
        return this;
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
}
