/*
 * A bottom popup with a cancel row and a complaint row for a chapter. Tapping the complaint row
 * when a chapter is set and the user is logged in builds a report-page URL from the chapter, an
 * optional paragraph and the correction type, and opens it in H5Activity. Otherwise the tap does
 * nothing.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.safedk.android.utils.Logger;

public class ErrorRewardedComplaintDialog extends BaseBottomPopupView implements View.OnClickListener {

    public Activity activity;
    public int paragraphIndex;
    public ChapterBean chapter;
    /**
     * 0 selects type=1 in the report URL and any other value selects type=2; the raw value is also
     * sent as correctionId.
     */
    public int correctionType;


    public ErrorRewardedComplaintDialog(Activity context, int paragraphIndex, ChapterBean chapterBean, int correctionType) {
        super(context);
        activity = context;
        this.paragraphIndex = paragraphIndex;
        this.chapter = chapterBean;
        this.correctionType = correctionType;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_complaint_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView cancleDialogTv = findViewById(R.id.tv_cancle_dialog);
        LinearLayout complaintLl = findViewById(R.id.ll_complaint);

        // Both rows are routed to this class's onClick, which tells them apart by view id.
        cancleDialogTv.setOnClickListener(this);
        complaintLl.setOnClickListener(this);
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over an activity that is gone.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getMaxWidth() {
        // Falls back to the full XPopupUtils.getAppWidth value when popupInfo.maxWidth is 0.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle_dialog) {
            dismiss();
        } else if (id == R.id.ll_complaint) {
            if (chapter != null) {
                // When the user is not logged in, this handler does nothing further and the dialog
                // stays open.
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append(H5UrlProvider.getUrl("app_h5_article_report_page"));
                    // Parameters are appended straight after the provider's base URL. For
                    // correctionType 0, novel 12, chapter 34 and a valid paragraph index, the
                    // result ends with
                    // "type=1&novelId=12&novelChapterId=34&paragraphId=<id>&correctionId=0&".
                    stringBuffer.append("type=" + (correctionType == 0 ? "1" : "2"));
                    stringBuffer.append("&novelId=" + chapter.getNovelId());
                    stringBuffer.append("&novelChapterId=" + chapter.getNovelChapterId());
                    // An index of -1, a null paragraph list or an index at or past the list's size
                    // leaves out paragraphId, and the report then covers the whole chapter.
                    if (paragraphIndex != -1 && chapter.getParagraphList() != null && chapter.getParagraphList().size() > paragraphIndex) {
                        stringBuffer.append("&paragraphId=" + chapter.getParagraphList().get(paragraphIndex).getParagraphId());
                    }
                    stringBuffer.append("&correctionId=" + correctionType + "&");
                    String urlToOpen = stringBuffer.toString();
                    Intent intent = H5Activity.Companion.getIntent(activity, urlToOpen);
                    safeStartActivity(activity, intent);
                    // The popup is dismissed only after the page has been launched.
                    dismiss();
                }

            }
        }
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    // Logs the call and skips a null intent.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
