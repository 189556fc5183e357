package com.jalvilia.page.read.commentAndErrorDialog;

/**
 * Callback of the comment editors: the draft on every dismiss, and a successful send.
 */
public interface CommentEditListener {
    void commitSuccess();

    void saveComment(String comment);
}
