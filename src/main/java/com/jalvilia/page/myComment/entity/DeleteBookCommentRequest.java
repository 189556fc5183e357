/*
 * Request for "deleteMessage" that names one message by messageId and articleId; the user id is
 * read from UserInfoUtils.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class DeleteBookCommentRequest implements Serializable {
    public String Method = "deleteMessage";
    private String messageId;
    private String articleId;
    /**
     * This is read once, while the object is built, before the constructor body runs.
     */
    private String userid = UserInfoUtils.getUserId();

    public DeleteBookCommentRequest(String messageId, String articleId){
        this.messageId = messageId;
        this.articleId = articleId;
    }
}
