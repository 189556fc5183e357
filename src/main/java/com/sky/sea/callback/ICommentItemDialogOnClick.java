package com.sky.sea.callback;

import android.view.View;

import com.sky.sea.net.response.ArticleCommentResponse;

/** A tap in a comment's dialog (delete, or send a reply with its text). */
public interface ICommentItemDialogOnClick {

    void onCommentDialogClickListener(View view, int position, ArticleCommentResponse response);

    void onCommentDialogClickListener(View view, int position, ArticleCommentResponse response, String message);
}
