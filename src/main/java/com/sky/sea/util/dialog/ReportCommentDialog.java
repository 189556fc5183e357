/*
 * Bottom sheet of actions for one comment: report it, hide the comment, or hide everything from
 * its author. Each hide action sends a ContentShieldRequest, posts an id on an app-wide event so
 * observers can drop the item, shows a toast and closes. Reporting opens a configured web page in
 * TaskContreActivity with the comment and article ids appended. The two hide rows appear only when
 * the three-argument constructor was given true.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.ContentShieldRequest;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.AppConfig;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;

import event.AppDataHolder;
import event.EventKey;

import com.lxj.xpopup.util.XPopupUtils;

public class ReportCommentDialog extends BottomPopupView {

    private Activity mContext;
    private ArticleCommentResponse mResponse;
    /**
     * Defaults to false, so the two-argument constructor leaves the hide rows hidden.
     */
    private boolean mShowShield = false;


    public ReportCommentDialog(@NonNull Activity context, ArticleCommentResponse response, boolean mShowShield) {
        super(context);
        mContext = context;
        mResponse = response;
        this.mShowShield = mShowShield;
    }

    public ReportCommentDialog(@NonNull Activity context, ArticleCommentResponse response) {
        super(context);
        mContext = context;
        mResponse = response;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_comment_report = findViewById(R.id.ll_comment_report);
        LinearLayout ll_shield_content = findViewById(R.id.ll_shield_content);
        LinearLayout ll_shield_user = findViewById(R.id.ll_shield_user);
        // GONE rather than INVISIBLE, so the hidden rows take no space and the sheet shrinks to
        // just report and cancel.
        if (mShowShield) {
            ll_shield_content.setVisibility(VISIBLE);
            ll_shield_user.setVisibility(VISIBLE);
        } else {
            ll_shield_content.setVisibility(GONE);
            ll_shield_user.setVisibility(GONE);
        }
        ll_shield_content.setOnClickListener(v -> {
            // The comment's own id is the shielded target here, with type "content". The
            // user-hiding row below sends the author's id with "publisher" instead.
            AppUtils.postRequest(new ContentShieldRequest("content", "comment", mResponse.getCommendId()));
            // Observers of ShieldComment receive the comment id asynchronously through postValue.
            AppDataHolder.Companion.getEvents().getEvent(EventKey.ShieldComment).postValue(mResponse.getCommendId());
            ToastUtils.show(mContext, R.string.content_blocked_for_you);
            dismiss();
        });
        ll_shield_user.setOnClickListener(v -> {
            AppUtils.postRequest(new ContentShieldRequest("publisher", "comment", mResponse.getCommendUserId()));
            AppDataHolder.Companion.getEvents().getEvent(EventKey.ShieldCommentUser).postValue(mResponse.getCommendUserId());
            ToastUtils.show(mContext, R.string.publisher_content_blocked_for_you);
            dismiss();
        });
        TextView tv_caclle_dialog = findViewById(R.id.tv_cancle_dialog);
        tv_caclle_dialog.setOnClickListener(v -> {
            dismiss();
        });
        ll_comment_report.setOnClickListener(v -> {
            // When there is no comment or no context, reporting does nothing and the sheet stays
            // open.
            if (mResponse != null && getContext() != null) {
                String url = AppConfig.getConfig("app_h5_comment_report_page").getLinkurl();
                // The query is appended directly onto the configured link, so that link must
                // already end where parameters can follow. With comment 12 and article 34, the
                // suffix is "messageId=12&itemId=34&itemType=1&".
                url += "messageId=" + mResponse.getCommendId() + "&itemId=" + mResponse.getArticleId() + "&itemType=" + 1 + "&";
                getContext().startActivity(TaskContreActivity.getIntent(getContext(), url));
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Same lifecycle guard as the other popups: when the Activity is gone, nothing attaches
        // and null is returned.
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public int getMaxWidth() {
        // A nonzero popupInfo value wins. Otherwise the full screen width is used.
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : XPopupUtils.getScreenWidth(getContext());

    }
}
