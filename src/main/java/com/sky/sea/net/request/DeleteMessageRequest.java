/*
 * Sends a message id and an article id, with the session user id, to "deleteMessage", version
 * "2.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class DeleteMessageRequest extends BaseRequest {
    public DeleteMessageRequest(String messageId, String articleId) {
        super("deleteMessage", "2.0");
        this.messageId = messageId;
        this.articleId = articleId;
    }

    private String userid = UserSession.getUserId();

    private String messageId;

    private String articleId;
}
