/*
 * Shows a bottom sheet about one novel, with its cover, name, author and review count, plus
 * actions to open the novel or start a report. The constructor only stores its arguments and reads
 * the report page address. onCreate then finds the views, picks the colors, fills in the novel
 * fields and wires the three click handlers. The report action hands off to ReportAllDialog only
 * after several checks pass, and show refuses to display over a missing or closing Activity.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.H5UrlProvider;
import com.jalvilia.util.LoginUtil;

/**
 * 举报弹框
 */
public class ReportDialog extends BaseBottomPopupView {
    /**
     * Used for resources and as the host for screens opened from here; submitReport does nothing
     * unless it is an Activity.
     */
    public Context context;
    public NovelBean novel;
    /**
     * Filled from H5UrlProvider in the constructor; submitReport only checks it for emptiness, so
     * an empty value makes the report action do nothing.
     */
    public String title = "";
    public String source;
    public String extra;

    /**
     * Only tested for emptiness in onCreate, where it decides, together with the day setting,
     * whether the darker colors apply; its text is never shown.
     */
    public String comment;
    public int commentCount;

    public ReportDialog(Context context, NovelBean novelBean, String source, String extra, String comment, int commentCount) {
        super(context);
        this.context = context;
        this.source = source;
        this.extra = extra;
        this.comment = comment;
        this.novel = novelBean;
        this.commentCount = commentCount;
        title = H5UrlProvider.getUrl("report_an_intermediate_page");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    public int getMaxWidth() {
        // A configured width of 0 means "unset", so XPopupUtils.getAppWidth is used;
        // any other value is used as is.
        return this.popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : this.popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RelativeLayout rlReport = findViewById(R.id.rl_report);
        LinearLayout llContainer = findViewById(R.id.ll_container);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReport = findViewById(R.id.tv_report);
        ImageView ivReport = findViewById(R.id.iv_report);
        View view = findViewById(R.id.view);

        ImageView ivImg = findViewById(R.id.iv_img);
        TextView tvBookName2 = findViewById(R.id.tv_book_name2);
        RelativeLayout rlRead = findViewById(R.id.rl_read);
        TextView tvName2 = findViewById(R.id.tv_name2);
        TextView tvComment = findViewById(R.id.tv_comment);
        TextView tvReport2 = findViewById(R.id.tv_report2);
        ImageView iv_right = findViewById(R.id.iv_right);
        ImageView iv_right2 = findViewById(R.id.iv_right2);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);

        // The darker palette applies only when the reader is not in day mode and comment is
        // non-empty; for example night mode with an empty comment keeps the layout's own colors
        // and hides the divider view.
        boolean day = ReadSettingUtil.INSTANCE.isDay();
        if (day || TextUtils.isEmpty(comment)) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);

            llContainer.setBackgroundColor(context.getResources().getColor(R.color.color_262626));
            tvReport.setTextColor(context.getResources().getColor(R.color.color_8F8F8F));
            ivReport.setImageResource(R.drawable.ic_report_new2);

            view1.setBackgroundColor(Color.parseColor("#333333"));
            view2.setBackgroundColor(Color.parseColor("#333333"));

            tvBookName2.setTextColor(Color.parseColor("#ACACAC"));
            // This later setTextColor on tvReport is the value that takes effect, replacing the
            // resource color set above.
            tvReport.setTextColor(Color.parseColor("#ACACAC"));
            tvName2.setTextColor(Color.parseColor("#777777"));
            tvReport2.setTextColor(Color.parseColor("#777777"));
            tvComment.setTextColor(Color.parseColor("#777777"));
            tvCancel.setTextColor(Color.parseColor("#555555"));
        }

        Glide.with(context).load(novel.getPhoto())
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default).into(ivImg);

        tvBookName2.setText(novel.getName());
        tvName2.setText(novel.getAuthor());
        // The count is formatted even when it is 0, because the line is hidden afterwards rather
        // than skipped.
        tvComment.setText(context.getString(R.string.book_review, commentCount));

        rlRead.setOnClickListener(this::onNovelClick);
        rlReport.setOnClickListener(this::onReportClick);
        tvCancel.setOnClickListener(this::onCancelClick);
        if (commentCount == 0) {
            tvComment.setVisibility(GONE);
        }
    }

    private void onReportClick(View view) {
        submitReport();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Checks run in order, and each failure returns quietly with the dialog still open: empty
     * title, a context that is not an Activity, or a user who is not logged in; for example a
     * logged-out user tapping report sees nothing happen.
     */
    private void submitReport() {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (context instanceof Activity) {
            boolean login = LoginUtil.INSTANCE.isLogin(context);
            if (!login) {
                return;
            }
        } else {
            return;
        }

        // The dialog is dismissed before ReportAllDialog opens, and authorId is turned into a
        // String by concatenation.
        dismiss();
        ReportAllDialog.Companion.open((Activity) context, "read_page_report_book_or_author", source, novel.getName(), novel.authorId + "", novel.homePageName);
    }

    /**
     * Returns null instead of a popup when there is no context or the Activity is destroyed or
     * finishing, so callers must handle a null result.
     */
    @Override
    public BasePopupView show() {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return null;
        }

        return super.show();
    }

    private void onNovelClick(View view) {
        // Taps on the same view id that ClickUtil2 counts as too fast are ignored, so the detail
        // screen is not opened twice.
        if (ClickUtil2.isFastClick(view.getId())) {
            return;
        }
        NovelDetailActivity.Companion.open(context, novel.getNovelId() + "");
        dismiss();
    }
}
