/*
 * Shows a centered XPopup dialog for a ranking cash reward held in a TaskGiftBox. It shows a tip
 * with the ranking period and rank, the cash amount, and a points equivalent. Its lifecycle is
 * onCreate, then initView, then initListener. After that, initData runs only when giftBox is
 * present; a null giftBox dismisses the dialog at once. The confirm button forwards giftBox to
 * openCallback and then closes, and the close button just closes. The overridden show, used by
 * showDialog, skips showing and returns null for a null, destroyed or finishing host activity.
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
public class TaskRankRewardCashDialog extends CenterPopupView {
    public Activity hostActivity;
    public LinearLayout confirmLayout; // 立即领取布局
    public ImageView closeButton; // 关闭按钮
    public TextView tipView; // 提示语
    public TextView cashNumView; // 现金数量
    public TextView rewardGoldView; // 奖励的金币

    /**
     * Read by initData and handed to openCallback; a null value makes onCreate dismiss the dialog.
     */
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    /**
     * Called once per accepted confirm tap; if null, confirm neither claims nor closes.
     */
    public OpenBack openCallback;


    public TaskRankRewardCashDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        super(activity);
        this.hostActivity = activity;
        this.giftBox = giftBox;
        this.openCallback = openCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_layout;
    }


    public static void showDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        new XPopup.Builder(activity)
                .asCustom(new TaskRankRewardCashDialog(activity, giftBox, openCallback))
                .show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-alpha animation from the center, duration 100.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // The string resource takes two format arguments, the colored period
        // "localBeginTime~localEndTime" and the colored orderNo; Html.fromHtml renders the font
        // tags as colored text.
        tipView.setText(Html.fromHtml(hostActivity.getString(R.string.rank_gold_no_demeter, "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>", "<font color='#E61937' >" + giftBox.orderNo + "</font>")));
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
        // A tap is ignored when ClickUtil2.isFastClick reports true for this view's id.
        if (ClickUtil2.isFastClick(view.getId()))return;

        // Both values are required; the dialog is dismissed only after open runs.
        if (openCallback != null && giftBox != null) {
            openCallback.open(giftBox);
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Order matters: initListener and initData use the view fields that initView assigns, and
        // those views exist only after super.onCreate.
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
        // Guards against showing on an activity that is gone; callers receive null instead of the
        // popup.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) return null;
        return super.show();
    }
}
