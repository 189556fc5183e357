package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * A behaviour log sent to the backend; its operation is the log's name (topicOperateLog, ...): a page's
 * enter, finish and reading times, or the time and comment of a tap.
 */
public class EventLogRequest extends BaseRequest {
    public String userid = UserSession.getUserId();
    public String topicId;
    public String enterTime;
    public String finishTime;
    public String readTime;
    public String clickTime;
    public String commentId;

    public EventLogRequest(String logName) {
        super(logName, "1.0");
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
