/*
 * Popup attached to a reply in a list, offering a delete option for the user's own item. The
 * constructor stores the presenter, article id, item and comment view, and onCreate wires the
 * delete text to dismiss the popup.
 */
package com.sky.sea.util.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.net.response.GetChatRoomListResponse;

import comment.CommentView;

import contract.CommentPresenter;

/**
 * 说明：回复列表，弹出的删除自己Item Dialog
 */
public class DeleteCommentDialog extends AttachPopupView {

    private GetChatRoomListResponse objects;
    private CommentView view;
    private Context context;
    private CommentPresenter mPpresenter;
    private String articleId;

    /**
     * 说明：回复列表，弹出的删除自己Item Dialog
     *
     * @param commentPresenter 动态评论presenter
     * @param articleId        文章id
     * @param objects          动态评论item
     * @param view             动态评论详情头布局相关属性
     */
    public DeleteCommentDialog(@NonNull Context context,CommentPresenter commentPresenter, String articleId, GetChatRoomListResponse objects, CommentView view) {
        super(context);
        this.mPpresenter = commentPresenter;
        this.objects = objects;
        this.view = view;
        this.context = context;
        this.articleId = articleId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dlg_layout_delete_comment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_comment = findViewById(R.id.tv_delete_comment);
        tv_comment.setOnClickListener(v -> {
            dismiss();
        });
    }
}
