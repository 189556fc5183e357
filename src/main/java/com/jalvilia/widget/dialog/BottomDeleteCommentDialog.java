/*
 * A bottom sheet that confirms deletion of a comment and sends the delete request. The first
 * constructor targets a book comment by novelId and commentId; the second takes a MyChapterComment
 * and a flag, and with the flag set the paragraph-comment request is used instead. Tapping
 * ll_comment_delete sends the request and closes the sheet at once; a successful reply shows a
 * toast and calls callback.onDeleted, while tv_cancel_dialog only closes.
 */
package com.jalvilia.widget.dialog;

import listener.DeleteCallback;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.J2KCallBack;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.myComment.entity.MyChapterComment;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ToastUtils2;

/**
 * description ： 评论删除的弹窗
*/
@SuppressWarnings("all")
public class BottomDeleteCommentDialog extends BaseBottomPopupView {

    public String commentId;
    public String novelId;
    public String paragraphId;
    public String chapterId;
    public MyChapterComment comment;

    public DeleteCallback callback;
    /**
     * Selects the request in onConfirmClick: false deletes a book comment, true a paragraph
     * comment. Only the second constructor sets it; the first leaves it false.
     */
    public boolean fromMyComments;

    public BottomDeleteCommentDialog(Activity activity, String novelId, String commentId, DeleteCallback callback) {
        super(activity);
        this.activity = activity;
        this.novelId = novelId;
        this.commentId = commentId;
        this.callback = callback;

    }

    public BottomDeleteCommentDialog(Activity activity, MyChapterComment comment,boolean fromMyComments, DeleteCallback callback) {
        super(activity);
        this.activity = activity;
        this.comment = comment;
        this.callback = callback;
        this.fromMyComments =fromMyComments;

    }

    public Activity activity;


    @Override
    public int getMaxWidth() {
        // Stretches the sheet to the full screen width unless the popup options give a nonzero
        // maxWidth.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The book path reads commentId and novelId, which only the first constructor sets.
        if(!fromMyComments) {
            deleteBookComment(commentId, novelId);
        } else {
            if(comment!=null) {
                // The comment's numeric ids are turned into strings, e.g. novelId 12 becomes "12";
                // without a comment the dialog's own fields are sent.
                deleteParagraphComment(comment.novelId + "", comment.chapterId + "", comment.paragraphId,  comment.getCommendId()+"");
            } else {
                deleteParagraphComment(novelId, chapterId, paragraphId, commentId);
            }
        }
        // Closes right after the request is sent, so the toast and callback arrive once the reply
        // comes in.
        dismiss();
    }

    public final void deleteParagraphComment(String novelId,String chapterId,String paragraphId,String commentId) {
        JavaToKotlinNet.INSTANCE.deleteNovelParagraphComment(novelId,chapterId,paragraphId, commentId,new J2KCallBack() {
            @Override
            public void backT(Object t) {
                // Only a Boolean reply counts as success, whether true or false; any other reply
                // gives no toast and no callback.
                if(t!=null&&t instanceof Boolean) {
                    ToastUtils2.showLong(activity,R.string.delete_success);
                    dismiss();
                    callback.onDeleted();
                }
            }
        });
    }


    /**
     * delete book comment；
     *
     * @param commentId
     */
    public final void deleteBookComment(String commentId, String bookId) {
        // Sends the commentId field, not the argument; onConfirmClick passes that same field, so
        // both hold the same value there.
        JavaToKotlinNet.INSTANCE.deleteBookComment(this.commentId, bookId, this::onDeleteCommentResult);
    }

    /**
     * Any non-null reply counts as success; a null reply is dropped without a toast or callback.
     */
    public final void onDeleteCommentResult(Object serverBean) {
        if(serverBean==null) {
            return;
        } else {
            ToastUtils2.showLong(activity,R.string.delete_success);
            dismiss();
            callback.onDeleted();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_comment_layout;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llDelete = (LinearLayout) findViewById(R.id.ll_comment_delete);
        TextView tvCancelDialog= (TextView) findViewById(R.id.tv_cancel_dialog);
        tvCancelDialog.setOnClickListener(this::onCancelClick);
        llDelete.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public BasePopupView show() {
        // Callers get null when the Activity is missing or closing, meaning no sheet was shown.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        } else {
            return super.show();
        }
    }
}
