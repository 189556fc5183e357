/*
 * Centered confirmation popup for deleting the user's own comment. Cancel only dismisses. Delete
 * dismisses and then reports the click to the ICommentItemDialogOnClick given to the constructor,
 * passing the clicked view, the list position and the comment, so the caller does the actual
 * deletion; show() refuses a dead host activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.net.response.ArticleCommentResponse;

/**
 * 说明：删除自己的评论的弹窗
 */
public class DeleteMyCommentDialog extends CenterPopupView {

    private Activity mContext;
    private ICommentItemDialogOnClick mCommentItemOnClick;
    private ArticleCommentResponse mResponse;
    /**
     * List position of the comment, handed back unchanged to the callback so the caller can find
     * the row.
     */
    private int mPosition;

    /**
     * @param context            dialog上下文
     * @param commentItemOnClick dialog点击事件
     * @param response           数据item数据源
     * @param position           列表item所在的位置
     */
    public DeleteMyCommentDialog(@NonNull Activity context,
                                 ICommentItemDialogOnClick commentItemOnClick, ArticleCommentResponse response, int position) {
        super(context);
        mContext = context;
        mCommentItemOnClick = commentItemOnClick;
        mResponse = response;
        mPosition = position;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_my_comment_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_delete = findViewById(R.id.tv_delete);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal starts before the callback runs, so the popup closes whatever the
                // callback does; a null callback makes delete behave like cancel.
                dismiss();
                if (mCommentItemOnClick != null) {
                    mCommentItemOnClick.onCommentDialogClickListener(v, mPosition, mResponse);
                }
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Null is returned, and nothing shows, when the activity is null, destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

}
