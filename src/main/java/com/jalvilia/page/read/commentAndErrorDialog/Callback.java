package com.jalvilia.page.read.commentAndErrorDialog;

/**
 * Callback of ParagraphCommentReportDialog: the user chose to delete their own comment.
 */
public interface Callback {
    void toDelete();
}
