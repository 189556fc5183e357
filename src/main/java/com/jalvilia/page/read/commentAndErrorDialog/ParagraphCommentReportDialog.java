/*
 * A bottom popup for a single paragraph comment that offers one action. If the comment's user id
 * equals the current user's id, the action is delete, which is handed to reportCallback.toDelete.
 * Otherwise it is report, which opens an H5 complaint page keyed by the comment id. The caller
 * passes isDay, which picks the colors and icons, and a cancel row closes the popup.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mvvm.utils.UserInfoUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.GetNovelParagraphCommentListResp;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.safedk.android.utils.Logger;

public class ParagraphCommentReportDialog extends BaseBottomPopupView {
    public Activity activity;
    public GetNovelParagraphCommentListResp.ListInfo comment;
    /**
     * Supplied by the caller rather than read from the reader settings, so the colors follow
     * whatever the caller decides.
     */
    public boolean isDay;
    /**
     * Used only for the delete action; reporting is handled here by opening a web page.
     */
    public Callback reportCallback;

    public ParagraphCommentReportDialog(Activity context, GetNovelParagraphCommentListResp.ListInfo comment, boolean isDay, Callback reportCallback) {
        super(context);
        activity = context;
        this.comment = comment;
        this.isDay = isDay;
        this.reportCallback = reportCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LinearLayout rootLl = findViewById(R.id.ll_root);
        LinearLayout reportLl = findViewById(R.id.ll_comment_report);
        ImageView reportIconIv = findViewById(R.id.iv_report);
        TextView reportTv = findViewById(R.id.tv_report);
        TextView cancelTv = findViewById(R.id.tv_cancel_dialog);
        View stateBarV = findViewById(R.id.v_line);
        if (!isDay) {
            reportTv.setTextColor(getContext().getResources().getColor(R.color.color_ACACAC));
            rootLl.setBackgroundResource(R.drawable.shape_top_round_dialog_bg_night);
            cancelTv.setTextColor(getContext().getResources().getColor(R.color.color5));
            stateBarV.setBackgroundColor(activity.getResources().getColor(R.color.color333333));
            // A null commentUserId always counts as someone else's comment. The same ownership
            // test is repeated in the other theme branch and in the action wiring below, and all
            // three must agree so that the icon, label and action match.
            if (comment.getCommentUserId() != null && UserInfoUtils.getUserId().equals(comment.getCommentUserId())) {
                reportIconIv.setImageResource(R.drawable.icon_comment_p_delete_night);
            } else {
                reportIconIv.setImageResource(R.drawable.icon_comment_report_dialog_night);
            }
        } else {
            reportTv.setTextColor(getContext().getResources().getColor(R.color.color333333));
            rootLl.setBackgroundResource(R.drawable.shape_bg_white_tl_tr);
            cancelTv.setTextColor(getContext().getResources().getColor(R.color.color7));
            stateBarV.setBackgroundColor(activity.getResources().getColor(R.color.color_gray_ebebeb));
            if (comment.getCommentUserId() != null && UserInfoUtils.getUserId().equals(comment.getCommentUserId())) {
                reportIconIv.setImageResource(R.drawable.icon_comment_p_delete);
            } else {
                reportIconIv.setImageResource(R.drawable.icon_comment_report_dialog);
            }
        }
        cancelTv.setOnClickListener(this::onCancelClick);
        // The label and click handler are chosen together: own comments get "delete" and
        // deleteComment, all others get the complaint label and onReportClick.
        if (comment.getCommentUserId() != null && UserInfoUtils.getUserId().equals(comment.getCommentUserId())) {
            reportTv.setText(activity.getResources().getString(R.string.delete));
            reportLl.setOnClickListener(this::deleteComment);
        } else {
            reportTv.setText(activity.getResources().getString(R.string.article_complain));
            reportLl.setOnClickListener(this::onReportClick);
        }
    }

    private void onReportClick(View v) {
        // Without a comment or a context, a tap does nothing and the popup stays open.
        if (comment != null && getContext() != null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(H5UrlProvider.getUrl("app_h5_comment_report_page"));
            // For comment id 77 the appended query is "messageId=77&itemId=null&itemType=3&"; the
            // itemId value is the literal text "null".
            stringBuffer.append("messageId=" + comment.getCommentId());
            stringBuffer.append("&itemId=null");
            stringBuffer.append("&itemType=3&");
            String urlToOpen = stringBuffer.toString();
            Intent intent = H5Activity.Companion.getIntent(getContext(), urlToOpen);
            safeStartActivity(getContext(), intent);
            dismiss();
        }
    }

    private void deleteComment(View view) {
        // The delete is handed to the caller at once, with no confirmation step in this popup, and
        // the popup then closes.
        reportCallback.toDelete();
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public int getMaxWidth() {
        // Falls back to the full XPopupUtils.getAppWidth value when popupInfo.maxWidth is 0.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
    }


    @Override
    public BasePopupView show() {
        // Returns null rather than showing over an activity that is gone.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    // Logs the call and skips a null intent.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
