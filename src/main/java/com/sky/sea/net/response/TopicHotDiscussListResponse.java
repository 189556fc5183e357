package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * One post of a topic's hot discussion list (and a topic's latest view point): its id, author, type
 * ("30" is the poster's own view) and likes. lastClickTime is the screen's own double-tap guard and is
 * not sent by the server.
 */
public class TopicHotDiscussListResponse implements Serializable {
    private String articleId;
    private String authonId;
    private String type;
    private String isZan;
    private String zanNum;
    private transient long lastClickTime;

    public String getArticleId() {
        return articleId;
    }

    public String getAuthonId() {
        return authonId;
    }

    public String getType() {
        return type;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }
}
