/*
 * Shows a bottom sheet for one article with share targets, a report action and a "not interested"
 * action. The constructor only stores its arguments. onCreate configures the ShareView with the
 * reward text, reward state, activity and media id, then fills it with share targets cached in
 * SharedPrefs. The report and "not interested" actions close the sheet after they act, and so does
 * any share-target tap.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.util.AppConfig;
import com.sky.sea.weight.ShareView;

import java.util.ArrayList;
import java.util.List;

import locale.LocaleUtil;

import prefs.SharedPrefs;

import event.AppDataHolder;
import event.EventKey;

public class HomeMediaShareDialog extends BottomPopupView implements View.OnClickListener {
    private String mediaId;
    private ShareView share_view;
    private String mClickgoldStr;
    /**
     * Filled only by initShareInfo and then handed to the ShareView. When nothing usable is
     * cached, the ShareView receives this list empty.
     */
    private List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private int mRewardState;
    private String complaintUrl;
    private Activity mContext;
    private ArticleNewPageListResponse articleNewPageListResponse;

    public HomeMediaShareDialog(@NonNull Activity context, String complaintUrl, String mediaId, String clickGoldStr, int rewardState, ArticleNewPageListResponse articleNewPageListResponse) {
        super(context);
        mContext = context;
        this.complaintUrl = complaintUrl;
        this.mediaId = mediaId;
        this.mClickgoldStr = clickGoldStr;
        mRewardState = rewardState;
        this.articleNewPageListResponse = articleNewPageListResponse;
    }

    /**
     * Parses the string cached under GetArticleShareInfo with getclazz2 and appends the result. An
     * empty string, a null parse result or an empty list all leave the list empty, and setData is
     * still called. share_view must already be assigned before this runs.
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

    @Override
    public void onClick(View v) {
        // Only the complaint row uses this listener; the cancel and "not interested" rows get
        // their own listeners in onCreate.
        if (v.getId() == R.id.ll_complaint) {
            // A report link cannot be built without an article id, so the tap is ignored and the
            // sheet stays open.
            if (this.mediaId == null) {
                return;
            }
            // A non-empty complaintUrl from the caller takes priority; otherwise the base comes
            // from the app_h5_article_report_page config entry. The query is appended with no
            // separator, so the base must already end in one such as '?'. For example, language
            // "en" and id "42" append "lancode=en&aid=42&type=1&module=inside_article&".
            if (!TextUtils.isEmpty(this.complaintUrl)) {
                mContext.startActivity(TaskContreActivity.getIntent(
                        mContext,
                        this.complaintUrl + "lancode=" + LocaleUtil.getLanguage() +
                                "&aid=" + this.mediaId + "&type=1&module=inside_article&"));
            } else {
                String anotherurl = AppConfig.getConfig("app_h5_article_report_page").getLinkurl();
                // A missing config link goes to handleEmptyLink, and the return skips dismiss, so
                // the sheet stays open.
                if (anotherurl == null) {
                    com.sky.sea.util.AppUtils.handleEmptyLink();
                    return;
                }
                anotherurl = anotherurl + "lancode=" + LocaleUtil.getLanguage() +
                        "&aid=" + this.mediaId + "&type=1&module=inside_article&";
                mContext.startActivity(TaskContreActivity.getIntent(mContext, anotherurl));
            }
            // Reached only after the report page activity has been started.
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views exist only after super.onCreate has inflated the getImplLayoutId layout, so every
        // findViewById must come after it.
        LinearLayout llComplaint = findViewById(R.id.ll_complaint);
        llComplaint.setOnClickListener(this);
        share_view = findViewById(R.id.share_view);
        share_view.setTopLineVisible(false);
        share_view.setShareTips(this.mClickgoldStr);
        share_view.setRewardState(mRewardState);
        share_view.setActivity(this.mContext);
        // The lambda only closes the sheet; its view, position and item arguments are unused here.
        share_view.setShareItemClickListener((view, postion, getShareInfoResponse) -> {
            dismiss();
        });
        // ShareView is given no id when mediaId is null.
        if (this.mediaId != null) {
            share_view.setMediaId(this.mediaId);
        }
        // Must run after share_view is assigned above, because initShareInfo calls setData on it.
        initShareInfo();
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ll_no_like).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishes the article stored at construction, which may be null, to observers of
                // ShieldDislikeArticle. postValue hands the value to the main thread later, so
                // observers receive it after this click returns.
                AppDataHolder.Companion.getInstance()
                        .getLiveData(EventKey.ShieldDislikeArticle).postValue(articleNewPageListResponse);
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the host activity is missing, finishing or
        // destroyed. Callers must null-check the result before chaining calls on it.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return null;
        else return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_home_article_share_layout;
    }
}
