/*
 * Shows a centered XPopup dialog for a ranking cash reward described by one TaskGiftBox. It fills
 * a tip line with the ranking period, the rank and giftBox.chatTypeName, then shows the cash
 * amount and an approximate points value. showDialog builds the popup and calls the overridden
 * show, which does nothing when the host activity is null, destroyed or finishing. When XPopup
 * calls onCreate, views are looked up, listeners attached, and texts filled only for a non-null
 * giftBox; otherwise the dialog dismisses itself. Confirming passes giftBox to openCallback and
 * closes the dialog, while the close button only closes it.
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

/**
 * 排行榜排名奖励弹窗（现金）
 */
public class TaskRankRewardCashDemeterDialog extends CenterPopupView {
    public Activity hostActivity;
    public LinearLayout confirmLayout; // 立即领取布局
    public ImageView closeButton; // 关闭按钮
    public TextView tipView; // 提示语
    public TextView cashNumView; // 现金数量 
    public TextView rewardGoldView; // 奖励的金币

    /**
     * Source of every displayed value; onCreate dismisses the dialog instead of filling texts when
     * it is null.
     */
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    /**
     * Receives giftBox on confirm; when it is null, tapping confirm does nothing and the dialog
     * stays open.
     */
    public OpenBack openCallback;


    public TaskRankRewardCashDemeterDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        super(activity);
        this.hostActivity = activity;
        this.giftBox = giftBox;
        this.openCallback = openCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_demete_layout;
    }


    public static void showDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        new XPopup.Builder(activity)
                .asCustom(new TaskRankRewardCashDemeterDialog(activity, giftBox, openCallback))
                .show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-fade entrance from the center with an animation duration of 100.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // The string resource is formatted with three arguments: the period
        // "localBeginTime~localEndTime" and orderNo, each wrapped in a font color tag, then
        // chatTypeName as plain text; Html.fromHtml turns the tags into colored spans.
        tipView.setText(Html.fromHtml(hostActivity.getString(R.string.rank_gold_demeter, "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>", "<font color='#E61937' >" + giftBox.orderNo + "</font>",  giftBox.chatTypeName)));
        // Unit and amount are joined with no separator, so a unit "$" and an amount "5" show as
        // "$5".
        cashNumView.setText(giftBox.monetaryUnit + giftBox.rewardAmount);
        
        // 设置奖励的金币数量
        rewardGoldView.setText("≈" + giftBox.rewardGold + hostActivity.getString(R.string.points));
    }

    public void initListener() {
        confirmLayout.setOnClickListener(this::onConfirmClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    public void initView() {
        confirmLayout = findViewById(R.id.ll_do_it);
        closeButton = findViewById(R.id.iv_dlg_close);
        tipView = findViewById(R.id.tv_mute_tip);
        cashNumView = findViewById(R.id.tv_cash_num);
        rewardGoldView = findViewById(R.id.tv_rank_gold);
    }

    /**
     * 立即领取按钮点击事件
     * 逻辑 1. 领取当前奖励 2. 关闭弹窗
     */
    private void onConfirmClick(View view) {
        // Taps for which ClickUtil2.isFastClick returns true for this view id are dropped before
        // any claim is made.
        if (ClickUtil2.isFastClick(view.getId()))return;

        if (openCallback != null && giftBox != null) {
            openCallback.open(giftBox);
            // Dismissal happens only after open has been called, and only on this branch.
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initView must come first because initListener and initData dereference the fields it
        // assigns; super.onCreate has already inflated the layout those views are found in.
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
        // Returning null means showDialog silently shows nothing for a gone activity.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) return null;
        return super.show();
    }
}
