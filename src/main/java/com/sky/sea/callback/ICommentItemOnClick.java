package com.sky.sea.callback;

import android.view.View;

import com.sky.sea.net.response.ArticleCommentResponse;

/** A tap on a comment row: the comment itself, or one of its replies (subFloorPosition) in a FloorView. */
public interface ICommentItemOnClick {

    void onCommentClickListener(View view, int position, ArticleCommentResponse response);

    void onCommentClickListener(View view, int position, ArticleCommentResponse response, int subFloorPosition);
}
