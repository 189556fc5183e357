/*
 * A bottom popup offering two actions on a novel, report and share, plus a cancel row. onCreate
 * wires the three click handlers and, in night reading mode with a non-empty themeName, recolors
 * the container, divider, labels and icons. onCreate and show read the public context field, and
 * the click handlers read baseUrl, novelId and novelChapter when tapped, so these are assigned
 * before the popup is shown. show declines to display when context is null or is an Activity that
 * is finishing or destroyed, returning null instead of the popup.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginUtil;
import com.safedk.android.utils.Logger;

/**
 * 举报/分享 弹框
 */

public class NovelDetailMoreOperationDialog extends BaseBottomPopupView {

    public Context context;
    public String novelId;
    public String baseUrl;
    public String themeName;
    public String novelChapter;

    protected NovelDetailMoreOperationDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout mReport = findViewById(R.id.ll_report);
        LinearLayout mContainer = findViewById(R.id.ll_container);
        LinearLayout mShare = findViewById(R.id.ll_share);
        TextView mCancel = findViewById(R.id.tv_cancel);
        TextView mNreport = findViewById(R.id.tv_report);
        TextView mShareText = findViewById(R.id.tv_share);
        ImageView mReportIcon = findViewById(R.id.iv_report);
        ImageView mShareIcon = findViewById(R.id.iv_share);
        View view = findViewById(R.id.view);
        mReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReportPage();
            }
        });

        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareNovel();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Night styling needs both night mode from ReadSettingUtil and a non-empty themeName;
        // otherwise the colors and icons from the layout stay as they are.
        boolean isNight = !ReadSettingUtil.INSTANCE.isDay();
        if (isNight && !TextUtils.isEmpty(themeName) ) {
            mContainer.setBackgroundColor(context.getResources().getColor(R.color.color_262626));
            view.setBackgroundColor(context.getResources().getColor(R.color.black_3b3b3b));
            mNreport.setTextColor(context.getResources().getColor(R.color.color_8F8F8F));
            mShareText.setTextColor(context.getResources().getColor(R.color.color_8F8F8F));
            mShareText.setTextColor(context.getResources().getColor(R.color.gray_777777));
            mReportIcon.setImageResource(R.drawable.ic_report_new_night);
            mShareIcon.setImageResource(R.drawable.ic_share_new_night);
        }

    }

    @Override
    public int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width comes from XPopupUtils.getScreenWidth(getContext()). Any
        // nonzero value is used as given.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_more_operation;
    }

    @Override
    public BasePopupView show() {
        // A null return, rather than the popup, tells callers nothing was shown. A context that is
        // not an Activity skips the lifecycle check and goes straight to super.show().
        if (context == null) {
            return null;
        } else {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return null;
                }
            }
        }
        return super.show();
    }

    public final void openReportPage() {
        // The report page opens only when baseUrl is non-empty and the user is logged in;
        // otherwise the tap does nothing and the dialog stays open.
        if (!TextUtils.isEmpty(baseUrl) && LoginUtil.INSTANCE.isLogin(context)) {
            // Parameters are appended directly with no separator, so baseUrl must already end
            // where a query parameter can start. For example, base "X?" with novelId "7" and
            // novelChapter "3" gives "X?novelId=7&novelChapter=3&", and a null field is written as
            // the text "null".
            String sb = baseUrl +
                    "novelId=" + novelId +
                    "&novelChapter=" + novelChapter +
                    '&' +
                    "";
            Intent intent = H5Activity.Companion.getIntent(context, sb);
            startContextActivitySafely(context, intent);
            dismiss();
        }
    }

    public final void shareNovel() {
        // Sharing needs an Activity context and a logged-in user; "" + novelId turns a null id
        // into the string "null".
        if (context instanceof Activity && LoginUtil.INSTANCE.isLogin(context)) {
            ShareDialogLauncher.showReadShareDialog((Activity) context, "" + novelId, false, 0, "");
            this.dismiss();
        }
    }

    /**
     * Logs the call, returns without doing anything for a null intent, and otherwise starts the
     * intent from the given context.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
