/*
 * Popup anchored to an article list item, offering three actions: not interested, copy link and
 * complaint. Each action posts an ArticleRemoveBean on the default EventBus carrying the catalog
 * id, the item and a MoreType, so list screens subscribed to that event can react. Copy link and
 * not interested first need a login token and open the login screen instead when it is empty.
 * isShowUpToTarget picks the side of the anchor and the matching arrow, and show() refuses a dead
 * host activity.
 */
package com.sky.sea.util.dialog;

import locale.LocaleUtil;

import session.UserSession;

import login.LoginNavigator;

import network.NetworkUtils;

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
import com.sky.sea.net.ArticleRemoveBean;
import com.sky.sea.net.MoreType;
import com.sky.sea.net.request.UserDislikeItemRequest;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.util.ShareUtil;

import util.ScreenUtil;

import loading.LoadingDialog;

import http.HttpRequestSender;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章列表item的操作弹框
 */
public class ArticleOperatingDialog extends AttachPopupView implements View.OnClickListener {
    private Activity mContext;
    private String complaintUrl;
    private ArticleNewPageListResponse item;
    /**
     * Catalog id passed through unchanged into every ArticleRemoveBean this popup posts.
     */
    private String mCatalogid;

    /**
     * 弹框构造函数
     *
     * @param context      本弹框上下文,使用框架传递内容
     * @param complaintUrl 举报Url
     */
    public ArticleOperatingDialog(@NonNull Activity context, String complaintUrl, ArticleNewPageListResponse item, String catalogid) {
        super(context);
        mContext = context;
        this.complaintUrl = complaintUrl;
        this.item = item;
        mCatalogid = catalogid;
    }

    /**
     * 文章标记不喜欢
     *
     * @param slider_id 文章id
     */
    private void userDislikeItem(String slider_id) {
        // Without a network the request is skipped silently; the caller still posts the
        // NOT_INTERESTED event and dismisses, so the item is removed locally either way.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            return;
        }
        UserDislikeItemRequest request = new UserDislikeItemRequest(
                UserSession.getToken()
                , "1"
                , slider_id);
        HttpRequestSender.send(
                request, new RequestCallBack<String>() {
                    // Success needs no handling; failure only dismisses the shared LoadingDialog
                    // and shows the user no error.
                    @Override
                    public void onSuccess(ResponseInfo<String> responseObject) {
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        LoadingDialog.dismiss();
                    }
                });
    }

    // 锚点在屏幕下半部分时向上弹出，并切换箭头方向
    @Override
    public boolean isShowUpToTarget() {
        ImageView iv_up = findViewById(R.id.iv_up);
        ImageView iv_down = findViewById(R.id.iv_down);
        int[] location = new int[2];
        // The anchor's vertical screen position is compared with half the screen height, using
        // integer division. With a 2000 px screen, an anchor at y=1200 gives 1200 >= 1000, so the
        // popup opens upward with only the down arrow visible; at y=600 it opens downward with
        // only the up arrow visible.
        popupInfo.getAtView().getLocationOnScreen(location);
        int height = ScreenUtil.getScreenHeight(getContext());
        if (location[1] >= (height / 2)) {
            iv_up.setVisibility(GONE);
            iv_down.setVisibility(VISIBLE);
            return true;
        } else {
            iv_up.setVisibility(VISIBLE);
            iv_down.setVisibility(GONE);
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {//"举报弹窗"
            case R.id.ll_complaint:
                // complaintUrl is concatenated as-is with the language and article id query
                // parameters and a trailing &, so it must already end with a query separator. This
                // branch also requires item to be non-null, since it reads the article id
                // directly.
                mContext.startActivity(
                        TaskContreActivity.getIntent(mContext, complaintUrl + "lancode=" + LocaleUtil.getLanguage()
                                + "&aid=" + item.getArticleid() + "&"));
                EventBus.getDefault().post(new ArticleRemoveBean(mCatalogid, item, MoreType.COMPLAINT));
                dismiss();
                break;
            case R.id.ll_copy_link:
                // With no token the login screen opens and the popup stays open; nothing is shared
                // and no event is posted.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    new LoginNavigator().open(mContext);
                } else {
                    if (item != null) {
                        ShareUtil.share(item.getArticleid(), "Copy", mContext, false);
                        EventBus.getDefault().post(new ArticleRemoveBean(mCatalogid, item, MoreType.COPY_LINK));
                    }
                    dismiss();
                }
                break;
            case R.id.ll_not_interested:
                if (TextUtils.isEmpty(UserSession.getToken())) { //不喜欢
                    new LoginNavigator().open(mContext);
                } else {
                    // A null item skips both the server request and the event, yet the popup still
                    // dismisses.
                    if (item != null) {
                        userDislikeItem(item.getArticleid());
                        EventBus.getDefault().post(new ArticleRemoveBean(mCatalogid, item, MoreType.NOT_INTERESTED));
                    }
                    dismiss();
                }
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout ll_not_interested = findViewById(R.id.ll_not_interested);
        LinearLayout ll_copy_link = findViewById(R.id.ll_copy_link);
        LinearLayout ll_complaint = findViewById(R.id.ll_complaint);
        ll_not_interested.setOnClickListener(this);
        ll_copy_link.setOnClickListener(this);
        ll_complaint.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_article_operating_layout;
    }

    @Override
    public BasePopupView show() {
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
