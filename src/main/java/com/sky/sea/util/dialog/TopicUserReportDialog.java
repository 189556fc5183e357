/*
 * A popup anchored to a view that offers complain, block content and block publisher for an item.
 * The item is named by an id, an author id and a position string such as "post" or "topic".
 * onCreate wires the three rows and hides the publisher option when there is no author id.
 * isShowUpToTarget places the popup above or below the anchor, depending on which half of the
 * screen the anchor sits in. onClick opens a report page or sends a ContentShieldRequest, and the
 * position string chooses the report page and which block event is posted.
 */
package com.sky.sea.util.dialog;

import session.UserSession;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.ContentShieldRequest;
import com.sky.sea.net.request.UserDislikeItemRequest;
import com.sky.sea.util.AppConfig;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.ToastUtils;

import util.ScreenUtil;

import loading.LoadingDialog;

import event.AppDataHolder;
import event.EventKey;

import locale.LocaleUtil;
import network.NetworkUtils;
import http.HttpRequestSender;

public class TopicUserReportDialog extends AttachPopupView implements View.OnClickListener {
    public String mArticleID;
    /**
     * When empty or null, onCreate hides the block-publisher row and its companion view, and the
     * publisher branch of onClick does nothing but close.
     */
    public String mAuthonId;
    /**
     * Sent as the scope argument of every block request; "post" and "topic" also choose the event
     * key, and only "post" picks the article report page.
     */
    public String mSshieldPosition;
    private Activity mContext;

    public TopicUserReportDialog(@NonNull Activity context, String articleID, String position, String authonId) {
        super(context);
        mContext = context;
        mArticleID = articleID;
        mAuthonId = authonId;
        mSshieldPosition = position;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_topic_user_report_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llComplaint = (LinearLayout) findViewById(R.id.ll_complaint);
        LinearLayout llShield = (LinearLayout) findViewById(R.id.ll_shield);
        LinearLayout llBlockPublisher = (LinearLayout) findViewById(R.id.ll_block_publisher);
        View vShieldUser = findViewById(R.id.v_shield_user);


        // 投诉 用户屏蔽
        llComplaint.setOnClickListener(this);
        // All three rows share onClick, which dispatches on the view id.
        llShield.setOnClickListener(this);
        llBlockPublisher.setOnClickListener(this);

        // 没有发布者ID时隐藏屏蔽发布者
        if (TextUtils.isEmpty(mAuthonId)) {
            llBlockPublisher.setVisibility(GONE);
            vShieldUser.setVisibility(GONE);
            return;
        } else {
            // Both visibility states are set explicitly, not left to the layout defaults.
            llBlockPublisher.setVisibility(VISIBLE);
            vShieldUser.setVisibility(VISIBLE);
        }


    }

    @Override
    public boolean isShowUpToTarget() {
        // The popup library calls this to choose a side; as a side effect it also sets the arrow
        // images, so the arrow always matches the side chosen.
        ImageView ivUp = (ImageView) findViewById(R.id.iv_up);
        ImageView ivDown = (ImageView) findViewById(R.id.iv_down);

        int[] location = new int[2];
        // location[1] is the anchor's top edge in screen pixels.
        popupInfo.getAtView().getLocationOnScreen(location);

        // 获取屏幕高度
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        int halfScreenHeight = screenHeight / 2;

        // Example: screen height 2000, half 1000. An anchor top at y=1200 returns true, so the
        // popup opens above the anchor with iv_down shown. At y=300 it opens below with iv_up
        // shown.
        if (location[1] >= halfScreenHeight) {
            ivUp.setVisibility(GONE);
            ivDown.setVisibility(VISIBLE);
            // 控件在屏幕下半部分
            return true;
        } else {
            ivUp.setVisibility(VISIBLE);
            ivDown.setVisibility(GONE);
            // 控件在屏幕上半部分
            return false;
        }
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity is gone; callers must check the
        // result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_complaint:
                //投诉
                if (!TextUtils.isEmpty(mSshieldPosition) && !TextUtils.isEmpty(mArticleID)) {
                    String link;
                    // Only "post" uses the article report page; "topic" and every other position
                    // use the comment report page. The link then gets "lancode=<lang>&aid=<id>&"
                    // appended.
                    if (mSshieldPosition.equals("post")) {
                        link = AppConfig.getConfig("app_h5_article_report_page").getLinkurl();
                    } else {
                        link = AppConfig.getConfig("app_h5_comment_report_page").getLinkurl();
                    }
                    mContext.startActivity(TaskContreActivity.getIntent(mContext, link + "lancode=" + LocaleUtil.getLanguage() + "&aid=" + mArticleID + "&"));
                }
                dismiss();
                break;
            case R.id.ll_shield:
                //屏蔽
                if (!TextUtils.isEmpty(mSshieldPosition) && !TextUtils.isEmpty(mArticleID)) {
                    // The request goes out for any position, but only "topic" and "post" post an
                    // event, so other positions get no local removal from observers.
                    AppUtils.postRequest(new ContentShieldRequest("content", mSshieldPosition, mArticleID));
                    if (mSshieldPosition.equals("topic")) {
                        AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.ShieldTopic).postValue(mArticleID);
                    } else if (mSshieldPosition.equals("post")) {
                        AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.ShieldPost).postValue(mArticleID);
                    }
                    ToastUtils.showToast(mContext, R.string.content_blocked_for_you);
                }

                dismiss();
                break;
            case R.id.ll_block_publisher:
                // 屏蔽发布者
                if (!TextUtils.isEmpty(mSshieldPosition) && !TextUtils.isEmpty(mAuthonId)) {

                    AppUtils.postRequest(new ContentShieldRequest("publisher", mSshieldPosition, mAuthonId));
                    // Only posts have a publisher event; for other positions the request and the
                    // toast still happen.
                    if (mSshieldPosition.equals("post")) {
                        AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.ShieldPostUser).postValue(mAuthonId);
                    }
                    ToastUtils.showToast(mContext, R.string.publisher_content_blocked_for_you);
                }

                dismiss();
                break;
        }
    }


    private void userDislikeItem(String aid) {
        // With no network it returns at once and sends nothing. On failure the callback only
        // closes the shared loading dialog, and on success it does nothing.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        HttpRequestSender.send(new UserDislikeItemRequest(UserSession.getUserId(), "1", aid), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {


            }

            @Override
            public void onFailure(HttpException error, String msg) {
                LoadingDialog.dismiss();

            }
        });
    }
}
