/*
 * Holds a topic's detail as read from a reply; every field is read through a getter, and only the
 * follow flag has a setter, so it is the one value that can change in place after loading.
 */
package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * A topic's detail (getArticleTopicDetail): its header, counters, the user's follow flag ("1" followed),
 * whether posts and the reading circle are open ("1"), the reading circle's thresholds (plain integers as
 * text) and the reading task's state.
 */
public class GetArticleTopicDetailResponse implements Serializable {
    private String topicId;
    private String topicTitle;
    private String topicIntro;
    private String topicImage;
    /**
     * These three counters are text, so a caller must parse them before comparing or adding.
     */
    private String readNum;
    private String commentNum;
    private String joinUserNum;
    /**
     * A text flag, so test it against "1" rather than treating it as a boolean; null when never
     * set.
     */
    private String isAttentiond;
    private String isAllowViewpoint;
    private String topicCircleState;
    /**
     * The three thresholds hold integers as text, for example "30", so reading one means parsing
     * it, and a missing one is null.
     */
    private String slidethresold;
    private String turnprogress;
    private String secondthresold;
    /**
     * Unlike the text fields, these ints can never be null; when never set they stay 0.
     */
    private int readRewardgold;
    private int readTotalNum;
    private int readIsShow;
    private int readRemainNum;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicIntro() {
        return topicIntro;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getJoinUserNum() {
        return joinUserNum;
    }

    public String getIsAttentiond() {
        return isAttentiond;
    }

    /**
     * Lets the follow flag be switched, for example to "1", without loading the whole detail
     * again.
     */
    public void setIsAttentiond(String isAttentiond) {
        this.isAttentiond = isAttentiond;
    }

    public String getIsAllowViewpoint() {
        return isAllowViewpoint;
    }

    public String getTopicCircleState() {
        return topicCircleState;
    }

    public String getSlidethresold() {
        return slidethresold;
    }

    public String getTurnprogress() {
        return turnprogress;
    }

    public String getSecondthresold() {
        return secondthresold;
    }

    public int getReadRewardgold() {
        return readRewardgold;
    }

    public int getReadTotalNum() {
        return readTotalNum;
    }

    public int getReadIsShow() {
        return readIsShow;
    }

    public int getReadRemainNum() {
        return readRemainNum;
    }
}
