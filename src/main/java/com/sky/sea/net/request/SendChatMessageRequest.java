package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 回复评论: a reply (content) to a comment of an article; replyCommendId is the thread's top-level
 * comment, type "1" a reply to a comment.
 */
public class SendChatMessageRequest extends BaseRequest {
    public String articleId;
    public String type;
    public String content;
    public String replyCommendId;
    public String userid = UserSession.getUserId();

    public SendChatMessageRequest(String articleId, String type, String content, String replyCommendId) {
        super("sendChatMessage", "2.0");
        this.articleId = articleId;
        this.type = type;
        this.content = content;
        this.replyCommendId = replyCommendId;
    }
}
