/*
 * Bottom input sheet for replying to a comment. It shows the target author's nickname as a hint,
 * focuses the text field half a second after creation, and colours the send button by whether any
 * text is present. Sending hands the trimmed text, together with the list position and comment
 * given at construction, to the ICommentItemDialogOnClick callback; the sheet does not close
 * itself on send. A policy notice under the field, set up through CommentNoticeUtils, hides the
 * keyboard and opens a configured web page when tapped.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.ICommentItemDialogOnClick;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.AppConfig;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.CommentNoticeUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import com.lxj.xpopup.util.XPopupUtils;

public class SendCommentDialog extends BottomPopupView {

    private Activity mContext;
    private ICommentItemDialogOnClick mCommentItemOnClick;
    private ArticleCommentResponse mResponse;
    /**
     * Position of the comment being replied to; it is only passed back through the callback.
     */
    private int mPosition;

    public SendCommentDialog(@NonNull Activity context, ICommentItemDialogOnClick commentItemOnClick, ArticleCommentResponse response, int position) {
        super(context);
        mContext = context;
        mCommentItemOnClick = commentItemOnClick;
        mResponse = response;
        mPosition = position;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_send = findViewById(R.id.tv_send_message_dia);
        TextView tv_notice = findViewById(R.id.tv_comment_notice);
        tv_notice.setVisibility(View.VISIBLE);
        EditText et_message = findViewById(R.id.et_message_dia);
        CommentNoticeUtils.setNotice(getContext(), tv_notice, AppVersionUtils.getString(getContext(), R.string.banned_post_comments_violation_of_policy), AppVersionUtils.getString(getContext(), R.string.violation_of_policy));
        if (mResponse != null) {
            // Without a comment, the layout's own hint remains.
            et_message.setHint("@" + mResponse.getCommendNickName());
        }

        et_message.setFocusableInTouchMode(true);
        et_message.setFocusable(true);

        // Focus is requested after 500 ms, and only if the popup is still open, so a sheet
        // dismissed within that time does not pull focus back to its field.
        et_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isDismiss()){
                    et_message.requestFocus();
                }
            }
        },500);
        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The colour follows the raw length, spaces included, while the send check below
                // trims first.
                if (editable.length() > 0) {
                    tv_send.setBackgroundResource(R.drawable.shape_red_send);
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_gray_send);
                }
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Input made only of whitespace is dropped here; with "  hi ", the callback
                // receives "hi".
                if (et_message.getText().toString().trim().length() > 0) {
                    if (mCommentItemOnClick != null) {
                        mCommentItemOnClick.onCommentDialogClickListener(view, mPosition, mResponse, et_message.getText().toString().trim());
                    }
                }
            }
        });

        tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so it does not stay over the web page, and the
                // sheet itself stays open behind that page.
                KeyboardUtils.hideSoftInput(et_message);
                getContext().startActivity(TaskContreActivity.getIntent(getContext(), AppConfig.getConfig("app_h5_article_comment_forbidden").getLinkurl()));
            }
        });


    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_send_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        // A nonzero popupInfo width wins; otherwise the sheet spans the full screen width.
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : XPopupUtils.getScreenWidth(getContext());

    }
}
