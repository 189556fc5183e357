/*
 * Shows a centered popup for one offer task, with reward coins, HTML task details, an icon, and
 * Download and Open buttons. onCreate fills the views from the response and wires the buttons; a
 * null response dismisses the popup immediately. Above Android Q, Open is always styled active and
 * opens the download URL. On Q and below, Open is active only when the task's package is
 * installed, and it then launches that app. Download records the task id, opens the download URL
 * and posts the id on ChangTaskState.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.jalvilia.net.response.GetHomePageTaskInfoResp;
import com.sky.sea.util.AppVersionUtils;
import com.sky.sea.util.ClickUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.AppUtils;

import device.PackageUtil;

import event.AppDataHolder;
import event.EventKey;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class OfferTaskInfoDialog extends CenterPopupView {
    /**
     * May be null, in which case onCreate closes the popup before touching any view.
     */
    private GetHomePageTaskInfoResp mResponse;
    private Activity mContext;
    /**
     * Must be non-empty for Download to act, and for Open above Q; otherwise those taps do
     * nothing.
     */
    private String mTaskId;

    public OfferTaskInfoDialog(@NonNull Activity context, GetHomePageTaskInfoResp response, String taskid) {
        super(context);
        mContext = context;
        mResponse = response;
        this.mTaskId = taskid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Dismisses before any view lookup, so none of the handlers below are set for a null
        // response.
        if (mResponse == null) {
            dismiss();
            return;
        }
        ImageView ivClose = findViewById(R.id.iv_dlg_offer_close);
        ImageView ivOffertaskIcon = findViewById(R.id.iv_offertask_icon);
        TextView tvOfferCoin = findViewById(R.id.tv_offer_coin);
        TextView tvOfferInfo = findViewById(R.id.tv_offer_info);
        TextView tvDownload = findViewById(R.id.tv_download);
        TextView tvOpen = findViewById(R.id.tv_open);

        String offerStr;
        if (TextUtils.isEmpty(mResponse.getRewardGold())) {
            offerStr = "";
        } else {
            // For example, a reward of "50" with the coins string yields "50" followed by the unit
            // wrapped in three small tags, so the unit renders several steps smaller than the
            // number. An empty reward becomes empty text.
            offerStr = mResponse.getRewardGold() + "<font><small><small><small>" +
                    AppVersionUtils.getStringRes(mContext, R.string.coins) + "</small></small></small></font>";
        }
        tvOfferCoin.setText(Html.fromHtml(offerStr));
        String offerInfoStr;
        if (TextUtils.isEmpty(mResponse.getTaskDetails())) {
            offerInfoStr = "";
        } else {
            offerInfoStr = mResponse.getTaskDetails();
        }
        tvOfferInfo.setText(Html.fromHtml(offerInfoStr));

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Glide is not asked to load into a destroyed activity, which Glide rejects. An empty URL
        // leaves the default_photo drawable showing.
        if (mContext != null && mContext != null && !mContext.isDestroyed()) {
            String url = "";
            if (!TextUtils.isEmpty(mResponse.getTaskImage())) {
                url = mResponse.getTaskImage();
            }
            Glide.with(this.mContext).load(url).placeholder(R.drawable.default_photo).error(R.drawable.default_photo).into(ivOffertaskIcon);
        }
        //处理按钮
        if (!TextUtils.isEmpty(mResponse.getTaskPackageName())) {
            //Android 10 之后的版本不检查是否已安装
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                tvOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_blue_c5));
            } else {
                // Only on Q and below, a gray background marks the package as not installed. With
                // no package name, the layout's own background is left unchanged.
                if (PackageUtil.isAppInstalled(mContext, mResponse.getTaskPackageName())) {
                    tvOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_blue_c5));
                } else {
                    tvOpen.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_offer_gray_c5));
                }
            }
        }
        //下载 按钮点击
        tvDownload.setOnClickListener(view -> {
            // isFastClick, keyed by the view id, drops quick repeat taps so the task is not
            // recorded and opened twice.
            if (ClickUtils.isFastClick(view.getId())) return;
            // Both the task id and the download URL must be present; otherwise the tap is ignored
            // and the popup stays open.
            if (!TextUtils.isEmpty(mTaskId) && !TextUtils.isEmpty(mResponse.getDownloadUrl())) {
                AppUtils.recordTaskId(mTaskId);
                AppVersionUtils.openUrl(mResponse.getDownloadUrl(), mContext);
                // Posted after the URL is opened; postValue delivers the task id on the main
                // thread later.
                AppDataHolder.ArticleEventCenter.getInstance().getEvent(EventKey.ChangTaskState).postValue(mTaskId);
                dismiss();
            }
        });
        //Open 按钮点击
        tvOpen.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(view.getId())) return;
            if (!TextUtils.isEmpty(mResponse.getTaskPackageName())) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // Above Q the install check is skipped, so Open only opens the download URL.
                    // Unlike Download, it does not record the task id or post the event.
                    if (!TextUtils.isEmpty(mTaskId) && !TextUtils.isEmpty(mResponse.getDownloadUrl())) {
                        AppVersionUtils.openUrl(mResponse.getDownloadUrl(), mContext);
                        dismiss();
                    }
                } else {
                    // On Q and below, an installed package is launched directly. Otherwise a toast
                    // asks the user to install it and the popup stays open.
                    if (PackageUtil.isAppInstalled(mContext, mResponse.getTaskPackageName())) {
                        openOtherApp(mContext, mResponse.getTaskPackageName());
                        dismiss();
                    } else {
                        ToastUtils.showToast(mContext, R.string.please_install_app);
                    }
                }
            }
        });
    }

    /**
     * Launches the package's launcher activity in a new task. It does nothing if the activity is
     * destroyed or no launch intent exists, and exceptions from the lookup or start are caught
     * inside this method.
     */
    public void openOtherApp(Activity activity, String packageName) {
        if (activity == null || activity.isDestroyed()) return;
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing over a missing, finishing or destroyed activity.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return null;
        else return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_offertask_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Uses a scale-and-alpha entrance from the center of the content view.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
