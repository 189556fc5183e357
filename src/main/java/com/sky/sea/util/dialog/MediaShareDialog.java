/*
 * Shows a popup anchored to a view, offering share targets and a report action for one article. It
 * opens above or below the anchor depending on which half of the screen the anchor is in, and
 * shows the matching arrow. onCreate configures the ShareView and then feeds it share targets
 * cached in SharedPrefs. Reporting opens a web page built from the article id and the app
 * language, and success closes the popup.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.AppConfig;
import com.sky.sea.weight.ShareView;

import util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import locale.LocaleUtil;

import prefs.SharedPrefs;

public class MediaShareDialog extends AttachPopupView implements View.OnClickListener {
    private String mediaId;
    private ShareView share_view;
    private String mClickgoldStr;
    /**
     * Filled only by initShareInfo; it stays empty when nothing usable is cached.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private int mRewardState;
    private String complaintUrl;
    private Activity mContext;

    public MediaShareDialog(@NonNull Activity context, String complaintUrl, String mediaId, String clickGoldStr, int rewardState) {
        super(context);
        mContext = context;
        this.complaintUrl = complaintUrl;
        this.mediaId = mediaId;
        this.mClickgoldStr = clickGoldStr;
        mRewardState = rewardState;
    }

    /**
     * Appends whatever getclazz2 parses from the GetArticleShareInfo cache. An empty string, a
     * null result or an empty list leave the list empty, and setData still runs. share_view must
     * already be assigned.
     */
    private void initShareInfo() {
        String value = SharedPrefs.getString("GetArticleShareInfo", "");
        if (!value.isEmpty()) {
            List<GetShareInfoResponse> info = GetShareInfoResponse.getclazz2(value);
            if (info != null && info.size() > 0) {
                shareInfoResponseList.addAll(info);
            }
        }
        share_view.setData(shareInfoResponseList);
    }

    /**
     * Chooses the direction from the anchor's top edge on screen; at or below half the screen
     * height, the popup opens upward with the down arrow visible. For example, a 2000 px screen
     * with the anchor at y 1200 gives 1200 >= 1000, so the popup opens upward. The arrows are
     * found with findViewById, so the layout must already be inflated.
     */
    @Override
    public boolean isShowUpToTarget() {
        ImageView ivUp = findViewById(R.id.iv_up);
        ImageView ivDown = findViewById(R.id.iv_down);
        //也可以获取依附的View
        int location[] = new int[2];
        // location[1] receives the anchor's top edge in screen pixels.
        popupInfo.getAtView().getLocationOnScreen(location);
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        // The integer division rounds down, so with an odd screen height of 1999 the threshold is
        // 999.
        if (location[1] >= screenHeight / 2) {
            ivUp.setVisibility(View.GONE);
            ivDown.setVisibility(View.VISIBLE);
            return true;
        } else {
            ivUp.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the complaint row is wired to this listener.
        if (v.getId() == R.id.ll_complaint) {
            // Without an article id the tap is ignored and the popup stays open.
            if (this.mediaId == null) {
                return;
            }
            // A non-empty caller-supplied complaintUrl takes priority over the
            // app_h5_article_report_page config link. Both bases get the query appended with no
            // separator, such as "lancode=en&aid=42&type=1&module=inside_article&".
            if (!TextUtils.isEmpty(this.complaintUrl)) {
                mContext.startActivity(TaskContreActivity.getIntent(
                        mContext,
                        this.complaintUrl + "lancode=" + LocaleUtil.getLanguage() +
                                "&aid=" + this.mediaId + "&type=1&module=inside_article&"));
            } else {
                String anotherurl = AppConfig.getConfig("app_h5_article_report_page").getLinkurl();
                // A missing config link goes to handleEmptyLink, and returning skips dismiss.
                if (anotherurl == null) {
                    com.sky.sea.util.AppUtils.handleEmptyLink();
                    return;
                }
                anotherurl = anotherurl + "lancode=" + LocaleUtil.getLanguage() +
                        "&aid=" + this.mediaId + "&type=1&module=inside_article&";
                mContext.startActivity(TaskContreActivity.getIntent(mContext, anotherurl));
            }
            // Reached only after the report activity has been started.
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llComplaint = findViewById(R.id.ll_complaint);
        // All findViewById calls follow super.onCreate, which inflates getImplLayoutId's layout.
        llComplaint.setOnClickListener(this);
        share_view = findViewById(R.id.share_view);
        share_view.setTopLineVisible(false);
        share_view.setShareTips(this.mClickgoldStr);
        share_view.setRewardState(mRewardState);
        share_view.setActivity(this.mContext);
        // Any share-target tap only closes the popup; the lambda ignores its arguments.
        share_view.setShareItemClickListener((view, postion, getShareInfoResponse) -> {
            dismiss();
        });
        if (this.mediaId != null) {
            share_view.setMediaId(this.mediaId);
        }
        // Must come after share_view is assigned, because initShareInfo calls setData on it.
        initShareInfo();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing over a missing, finishing or destroyed activity.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return null;
        else return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_article_share_layout;
    }
}
