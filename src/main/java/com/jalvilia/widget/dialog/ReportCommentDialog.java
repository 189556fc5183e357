/*
 * Bottom sheet with a report action for a comment, which opens an H5 report page whose query
 * string is built from whichever of author, content, articleComment and hotComment the caller set.
 * These fields and activity are public and are filled after construction, and show refuses to open
 * until activity refers to a live activity. The report row checks author first, then content
 * inside it, else articleComment, and afterwards checks hotComment on its own. Every branch needs
 * a logged-in user and dismisses the sheet after starting H5Activity.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.ArticleCommentResponse;
import com.jalvilia.net.response.Author;
import com.jalvilia.net.response.Content;
import com.jalvilia.net.response.HotComment;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.H5UrlProvider;
import com.safedk.android.utils.Logger;

public class ReportCommentDialog extends BaseBottomPopupView {
    public Activity activity;
    public Content content;
    public HotComment hotComment;
    public Author author;
    public ArticleCommentResponse articleComment;

    /**
     * activity is not assigned here; callers must set the field before show, or show returns null.
     */
    protected ReportCommentDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report_comment_layout;
    }

    @Override
    public int getMaxWidth() {

        // When the configured width is 0, this falls back to XPopupUtils.getAppWidth, where the
        // privacy dialogs use the screen width.
        int width = popupInfo.maxWidth;
        return width == 0 ?
                XPopupUtils.getAppWidth(getContext())
                : width;
    }

    @Override
    public BasePopupView show() {
        if (activity == null || (activity.isDestroyed() || activity.isFinishing()))
            return null;
        return super.show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout llReport = (LinearLayout) findViewById(R.id.ll_comment_report);
        TextView tvCancelBtn = (TextView) findViewById(R.id.tv_cancel_dialog);

        tvCancelBtn.setOnClickListener(view -> dismiss());
        llReport.setOnClickListener(view -> {
            String h5Address = "";
            if (author != null) {
                if (content == null) {
                    // Author-only report: the author id fills messageId, itemId and authorId with
                    // itemType 1, so id 42 appends messageId=42&itemId=42&itemType=1&authorId=42&.
                    // When the user is not logged in, nothing happens and the sheet stays open.
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        h5Address = H5UrlProvider.getUrl("report_an_intermediate_page")+  "messageId="+author.getAuthonId()+ "&" +
                                "itemId="+author.getAuthonId()+ "&" + "itemType="+1+ "&" +"authorId="+author.getAuthonId()+"&";
                        startActivitySafely(getContext(), H5Activity.Companion.getIntent( getContext(),h5Address));
                        dismiss();
                    }

                } else {
                    if (LoginUtil.INSTANCE.isLogin(activity)) {
                        StringBuilder h5Address2 = new StringBuilder(H5UrlProvider.getUrl("report_an_intermediate_page"));
                        // With content set, only novelId carries a value; novelChapter is appended
                        // empty and the string ends in "&".
                        h5Address2.append("novelId=").append(content.getNovelId()).append("&novelChapter=").append("&");
                        startActivitySafely(activity, H5Activity.Companion.getIntent(activity, h5Address2.toString()));
                        dismiss();
                    }

                }

            } else {
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    // Without an author, an article comment reports commendId as messageId and
                    // articleId as itemId, with itemType 1.
                    if (articleComment != null && getContext() != null){
                        h5Address = H5UrlProvider.getUrl("app_h5_comment_report_page")+  "messageId="+articleComment.getCommendId()+ "&" +
                                "itemId="+articleComment.getArticleId()+ "&" + "itemType="+1+ "&";
                        startActivitySafely(getContext(), H5Activity.Companion.getIntent( getContext(),h5Address));
                        dismiss();
                    }
                }

            }
            // This check sits outside the if/else above, so it runs after whichever branch ran; if
            // that branch also matched, a second page is started and dismiss is called again.
            if (hotComment != null && getContext() != null && LoginUtil.INSTANCE.isLogin(activity)){
                int commendType = 3;
                // A commentType of "novel" maps to itemType 1; any other value gives 3.
                if (hotComment.commentType.equals("novel")){
                    commendType = 1;
                }
                h5Address = H5UrlProvider.getUrl("app_h5_comment_report_page")+  "messageId="+hotComment.getCommendId()+ "&" +
                        "itemId="+hotComment.getNovelId()+ "&" + "itemType="+commendType+ "&";
                startActivitySafely(getContext(), H5Activity.Companion.getIntent( getContext(),h5Address));
                dismiss();
            }
        });
    }

    // Logs the call and skips a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logs the call and skips a null intent
    public static void startActivitySafely(Context context, Intent intent) {
        // This Context overload is chosen wherever getContext() is passed; it logs the Context
        // form of the call and otherwise behaves like the Activity overload.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
