package com.sky.sea.net.response;

import java.io.Serializable;

/**
 * One reply of a trend comment's reply list (the item DeleteCommentDialog is opened on): the reply's
 * id, its article, its author and its text.
 */
public class GetChatRoomListResponse implements Serializable {
    private String commendId;
    private String articleId;
    private String commendUserId;
    private String commendContent;
}
