/*
 * Shows a centered popup for one offer task with its reward points, HTML details, image, and
 * buttons to download or open the task's app. onCreate fills the views from taskInfo. It tints the
 * open button based on whether the app is installed, whether its package is in excludedPackages,
 * and the platform API level. onOpenClick follows the same decision tree to launch the app, hand
 * the download URL to a browser, or show an install toast. onDownloadClick reports the task as in
 * progress, opens the download URL and posts the task id on an event bus before dismissing.
 */
package com.jalvilia.page.offerTask;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetHomePageTaskInfoResp;
import com.jalvilia.storyon.R;
import com.jalvilia.util.AppInstallUtil;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.util.ToastUtils2;
import com.safedk.android.utils.Logger;

import java.util.Arrays;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * TaskDialog
 */

public class OfferTaskInfoDialog extends CenterPopupView {
    /**
     * Packages listed here never take the browser fallback on the open button: unless already
     * installed, they get the gray button and an install toast.
     */
    public String[] excludedPackages = {"com.pointsculture.funcrush", "com.read.readtool"};

    public Activity activity;

    public String taskId;

    public GetHomePageTaskInfoResp taskInfo;

    /**
     * taskInfo may be null, in which case onCreate dismisses at once; taskId is only checked on
     * the download and browser paths.
     */
    public OfferTaskInfoDialog(Activity activity, GetHomePageTaskInfoResp taskInfo, String taskId) {
        super(activity);
        this.activity = activity;
        this.taskInfo = taskInfo;
        this.taskId = taskId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_offertask_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        // Without task data there is nothing to render, so the popup closes before any view
        // lookups or listeners are set up.
        if (taskInfo == null) {
            this.dismiss();
            return;
        }
        ImageView iv_dialog_close = findViewById(R.id.iv_dlg_offer_close);
        ImageView iv_offertask_icon = findViewById(R.id.iv_offertask_icon);
        TextView tv_offer_coin = findViewById(R.id.tv_offer_coin);
        TextView tv_offer_info = findViewById(R.id.tv_offer_info);
        TextView tv_download = findViewById(R.id.tv_download);
        TextView tv_open = findViewById(R.id.tv_open);
        // The reward is followed by the localized points label shrunk by three nested small tags,
        // so "50" renders as 50 with a much smaller suffix; an empty reward renders nothing, not
        // even the label.
        tv_offer_coin.setText(Html.fromHtml(TextUtils.isEmpty(taskInfo.getRewardGold()) ? "" :
                taskInfo.getRewardGold() + "<font><small><small><small>" +
                        AppUtils.INSTANCE.getString(activity, R.string.points) + "</small></small></small></font>"));
        tv_offer_info.setText(Html.fromHtml(TextUtils.isEmpty(taskInfo.getTaskDetails()) ? "" : taskInfo.getTaskDetails()));
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OfferTaskInfoDialog.this.dismiss();
            }
        });
        // Glide is skipped once the activity is destroyed; an empty image URL is passed as an
        // empty string, and the default photo serves as both placeholder and error image.
        if (activity != null && !activity.isDestroyed())
            com.bumptech.glide.Glide.with(activity)
                    .load(TextUtils.isEmpty(taskInfo.getTaskImage()) ? "" : taskInfo.getTaskImage())
                    .placeholder(R.drawable.default_photo)
                    .error(R.drawable.default_photo)
                    .into(iv_offertask_icon);


        // Blue marks the open button as actionable: the app is installed, or it is not excluded
        // and the API level is above 29 so onOpenClick can open a browser; otherwise it is gray,
        // and with no package name the layout's own background stays.
        if (!TextUtils.isEmpty(taskInfo.getTaskPackageName())) {
            if (AppInstallUtil.isAppInstalled(activity, taskInfo.getTaskPackageName())) {
                tv_open.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_blue_c5));
            } else {  //判断应用是否安装
                if (!Arrays.asList(excludedPackages).contains(taskInfo.getTaskPackageName())) { //判断是否应该过滤掉的应用包名
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion > 29) {
                        tv_open.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_blue_c5));
                    } else {
                        tv_open.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_gray_c5));
                    }
                } else {
                    tv_open.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_gray_c5));
                }
            }
        }
        tv_download.setOnClickListener(this::onDownloadClick);
        tv_open.setOnClickListener(this::onOpenClick);
    }

    private void onOpenClick(View v) {
        // Ignores taps on the same view id that ClickUtil2 reports as too close together.
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        if (TextUtils.isEmpty(taskInfo.getTaskPackageName())) {
            return;
        }
        // Installed apps are launched; non-excluded apps above API level 29 go to the browser;
        // every other case shows the install toast.
        if (AppInstallUtil.isAppInstalled(activity, taskInfo.getTaskPackageName())) {
            launchApp(activity, taskInfo.getTaskPackageName());
        } else {  //判断应用是否安装
            if (!Arrays.asList(excludedPackages).contains(taskInfo.getTaskPackageName())) { //判断是否应该过滤掉的应用包名
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion > 29) {
                    //调去browser处理下载链接
                    if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(taskInfo.getDownloadUrl())) {
                        AppUtils.INSTANCE.startBrowser(taskInfo.getDownloadUrl(), activity);
                    } else {
                        return;
                    }
                } else {
                    ToastUtils2.showLong(activity, R.string.please_install_app);
                    return;
                }
            } else {
                ToastUtils2.showLong(activity, R.string.please_install_app);
                return;
            }
        }
        // Reached only after launching the app or starting the browser; every toast path returns
        // early and leaves the popup showing.
        dismiss();
    }

    /**
     * Relies on the package manager's launch intent: a package with no launcher entry yields null
     * and nothing happens. setFlags replaces any flags already on the intent, and exceptions from
     * the lookup or start are swallowed.
     */
    public void launchApp(Activity context, String packageName) {
        if (context == null || context.isDestroyed()) return;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(context, intent);
            }
        } catch (Exception e) {
        }
    }

    private void onDownloadClick(View v) {
        if (ClickUtil2.isFastClick(v.getId())) {
            return;
        }
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(taskInfo.getDownloadUrl())) {
            return;
        }
        // The result callback ignores the response, so the browser opens regardless of whether the
        // in-progress report succeeds.
        JavaToKotlinNet.INSTANCE.saveOfferTaskDoing(
                taskId, responseHttpResult -> { }
        );
        //调去browser处理下载链接
        AppUtils.INSTANCE.startBrowser(taskInfo.getDownloadUrl(), activity);
        // Posts the task id on the ChangTaskState channel so observers elsewhere can update this
        // task's state.
        LiveEventBus.get(LiveDataConst.ChangTaskState.name()).post(taskId);
        dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of the popup when the activity is missing, destroyed or finishing,
        // so callers must handle a null result.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing())
            return super.show();
        else {
            return null;
        }
    }

    // Logs the call and starts the activity when an intent is given
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored after the log line, while the activity must be non-null or
        // startActivity throws.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
