/*
 * Shows a centered XPopup dialog for a ranking points reward taken from a TaskGiftBox. It displays
 * a tip with the ranking period and rank highlighted, and the points amount followed by a points
 * label rendered at a set pixel size. onCreate runs initView, initListener and then initData, or
 * it dismisses straight away when giftBox is null. Confirm passes giftBox to openCallback and
 * dismisses, and close only dismisses. showDialog relies on the overridden show, which does
 * nothing and returns null when the host activity is null, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.task.net.OpenBack;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ClickUtil2;
import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * 排行榜排名奖励弹窗（金币）
 */
public class TaskRankRewardGoldDialog extends CenterPopupView {
    public Activity hostActivity;

    public LinearLayout confirmLayout;
    public ImageView closeButton;
    public TextView tipView;
    /**
     * Found by id tv_cash_num and used for the points amount.
     */
    public TextView goldNumView;

    /**
     * Supplies every text; if it is null, onCreate dismisses before initData can read it.
     */
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    /**
     * A null callback makes the confirm button inert, leaving the dialog open.
     */
    public OpenBack openCallback;


    public TaskRankRewardGoldDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        super(activity);
        this.hostActivity = activity;
        this.giftBox = giftBox;
        this.openCallback = openCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_no_demete_layout;
    }


    public static void showDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        new XPopup.Builder(activity)
                .asCustom(new TaskRankRewardGoldDialog(activity, giftBox, openCallback))
                .show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Entrance scales and fades from the center with duration 100.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // The string resource takes two arguments, the period "localBeginTime~localEndTime" and
        // orderNo, both inside font color tags that Html.fromHtml renders as colored spans.
        tipView.setText(Html.fromHtml(hostActivity.getString(R.string.rank_gold_no_demeter, "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>", "<font color='#E61937' >" + giftBox.orderNo + "</font>")));

        // 金币数后接指定字号的积分单位
        String mGoldNumText = giftBox.rewardGoldStr + " <font size='" + hostActivity.getResources().getDimensionPixelOffset(R.dimen.dp_20) + "px'>" + hostActivity.getString(R.string.points) + "</font>";
        // The size comes from getDimensionPixelOffset as whole pixels; if R.dimen.dp_20 resolves
        // to 60, the label is wrapped in <font size='60px'> and HtmlSpanner applies that size.
        goldNumView.setText(new HtmlSpanner().fromHtml(mGoldNumText));
    }

    public void initListener() {
        confirmLayout.setOnClickListener(this::onConfirmClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public void initView() {
        confirmLayout = findViewById(R.id.ll_do_it);
        closeButton = findViewById(R.id.iv_dlg_close);
        tipView = findViewById(R.id.tv_mute_tip);
        goldNumView = findViewById(R.id.tv_cash_num);
    }

    private void onConfirmClick(View view) {
        // Ignored when ClickUtil2.isFastClick returns true for this view id.
        if (ClickUtil2.isFastClick(view.getId()))return;

        if (openCallback != null && giftBox != null) {
            openCallback.open(giftBox);
            // Reached only with both callback and box set, after open has run.
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initView assigns the fields that initListener and initData dereference, so it must run
        // first, after super.onCreate has inflated the layout.
        initView();
        initListener();

        if (giftBox == null) {
            dismiss();
        }else {
            initData();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Refuses to show on a missing or dying activity and returns null instead of the popup.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) return null;
        return super.show();
    }
}
