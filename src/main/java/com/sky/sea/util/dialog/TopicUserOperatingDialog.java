/*
 * A bottom-sheet action menu for one topic article: comment, like or unlike, report, delete, block
 * content and block publisher. When the sheet is built it reads the article response to set the
 * like row's label, colour and icon. It then shows or hides the delete and block rows by comparing
 * the article's author with the signed-in user. Comment, like and delete only post an event on
 * ArticleEventCenter and close, leaving the real work to whoever observes those keys. Report opens
 * TaskContreActivity on a built URL. The two block rows also send a ContentShieldRequest and show
 * a toast.
 */
package com.sky.sea.util.dialog;

import session.UserSession;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.ContentShieldRequest;
import com.sky.sea.net.response.GetTopicViewPointArticleDetailResponse;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;

import locale.LocaleUtil;
import util.ScreenUtil;
import event.AppDataHolder;
import event.EventKey;

public class TopicUserOperatingDialog extends BottomPopupView implements View.OnClickListener {


    /**
     * May be null: onCreate then leaves the like row at its layout defaults and hides the delete
     * and block rows.
     */
    private GetTopicViewPointArticleDetailResponse mResponse;
    private Activity mContext;

    public TopicUserOperatingDialog(@NonNull Activity context, GetTopicViewPointArticleDetailResponse response) {
        super(context);
        mContext = context;
        this.mResponse = response;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_topic_user_operating_layout;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 means no width was set, so the sheet spans the full screen width.
        return popupInfo.maxWidth == 0 ? ScreenUtil.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llTopicComment = (LinearLayout) findViewById(R.id.ll_topic_comment);
        LinearLayout llTopicPraise = (LinearLayout) findViewById(R.id.ll_topic_praise);
        TextView tvTopicPraise = (TextView) findViewById(R.id.tv_topic_praise);
        ImageView ivTopicPraise = (ImageView) findViewById(R.id.iv_topic_praise);
        LinearLayout llTopicReport = (LinearLayout) findViewById(R.id.ll_topic_report);
        LinearLayout llTopicDelete = (LinearLayout) findViewById(R.id.ll_topic_delete);
        // Toggled together with the delete row so the two always appear or disappear as a pair.
        View v_topic_delete = findViewById(R.id.v_topic_delete);
        LinearLayout ll_shield_content = (LinearLayout) findViewById(R.id.ll_shield_content);
        LinearLayout ll_shield_user = (LinearLayout) findViewById(R.id.ll_shield_user);

        TextView tvCancelDialog = (TextView) findViewById(R.id.tv_cancle_dialog);

        if (mResponse != null) {

            // The article counts as liked only when getIsZan is exactly "1"; any other value,
            // including empty, shows the plain like state.
            if (!TextUtils.isEmpty(mResponse.getIsZan()) && "1".equals(mResponse.getIsZan())) {
                tvTopicPraise.setText(R.string.unlike);
                tvTopicPraise.setTextColor(ContextCompat.getColor(mContext, R.color.red_e70034));
                ivTopicPraise.setImageResource(R.mipmap.icon_topic_praise_yes);
            } else {
                tvTopicPraise.setText(R.string.like);
                tvTopicPraise.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
                ivTopicPraise.setImageResource(R.mipmap.icon_topic_praise);
            }

        }

        // Delete is shown only when the author id is non-empty, equals the session user id, and
        // getIsDelete is not 1. Example: author "42", session "42", isDelete 0 shows it; the same
        // with isDelete 1 hides it.
        if (mResponse != null && !TextUtils.isEmpty(mResponse.getUserId()) && UserSession.getUserId().equals(mResponse.getUserId()) && mResponse.getIsDelete() != 1) {
            v_topic_delete.setVisibility(View.VISIBLE);
            llTopicDelete.setVisibility(View.VISIBLE);
        } else {
            v_topic_delete.setVisibility(View.GONE);
            llTopicDelete.setVisibility(View.GONE);
        }

        // The block options follow the opposite rule. They are hidden on your own post and shown
        // on other users' posts and on posts with an empty author id. They are also hidden when
        // there is no article.
        if (mResponse == null || (!TextUtils.isEmpty(mResponse.getUserId()) && UserSession.getUserId().equals(mResponse.getUserId()))) {
            ll_shield_content.setVisibility(View.GONE);
            ll_shield_user.setVisibility(View.GONE);
        } else {
            ll_shield_content.setVisibility(View.VISIBLE);
            ll_shield_user.setVisibility(View.VISIBLE);
        }

        // All six action rows share onClick, which dispatches on the view id; the cancel text has
        // its own lambda.
        llTopicComment.setOnClickListener(this);
        llTopicPraise.setOnClickListener(this);
        llTopicReport.setOnClickListener(this);
        llTopicDelete.setOnClickListener(this);
        ll_shield_content.setOnClickListener(this);
        ll_shield_user.setOnClickListener(this);

        tvCancelDialog.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity is destroyed or finishing; callers
        // must check the result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        // Each branch ends in dismiss(), so every action closes the sheet whether or not it did
        // anything.
        switch (v.getId()) {
            case R.id.ll_topic_comment:
                //评论
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.TopicComment).postValue(null);
                dismiss();
                break;
            case R.id.ll_topic_praise:
                //点赞
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.TopicPraise).postValue(null);
                dismiss();
                break;
            case R.id.ll_topic_report:
                //举报
                if (mResponse != null) {
                    // Appends lancode and aid to the complaint URL, ending in "&". With language
                    // "en" and article id "77", the suffix is "lancode=en&aid=77&". With no
                    // response nothing opens, but the sheet still closes.
                    mContext.startActivity(TaskContreActivity.getIntent(mContext,
                            mResponse.getComplainUrl() + "lancode=" + LocaleUtil.getLanguage() + "&aid=" + mResponse.getArticleId() + "&"));
                }

                dismiss();
                break;
            case R.id.ll_topic_delete:
                //删除
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.TopicDelete).postValue(null);
                dismiss();
                break;
            case R.id.ll_shield_content:
                //屏蔽
                AppUtils.postRequest(new ContentShieldRequest("content", "post", mResponse.getArticleId()));
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.ShieldPost).postValue(mResponse.getArticleId());
                ToastUtils.showToast(mContext, R.string.content_blocked_for_you);
                dismiss();
                break;
            case R.id.ll_shield_user:
                //屏蔽发布者
                AppUtils.postRequest(new ContentShieldRequest("publisher", "post", mResponse.getUserId()));
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.ShieldPostUser).postValue(mResponse.getUserId());
                ToastUtils.showToast(mContext, R.string.publisher_content_blocked_for_you);
                dismiss();
                break;
        }
    }
}
