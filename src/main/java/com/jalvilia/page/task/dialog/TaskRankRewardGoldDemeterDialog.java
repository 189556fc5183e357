/*
 * Shows a centered XPopup dialog for a ranking points reward from a TaskGiftBox. A tip line shows
 * the colored period and rank plus giftBox.chatTypeName. Below it, the reward is rendered as
 * rewardGoldStr followed by a smaller-sized points label. showDialog goes through the overridden
 * show, which returns null without showing when the host activity is null, destroyed or finishing.
 * onCreate looks up views and attaches listeners, then either fills texts or, for a null giftBox,
 * dismisses. Confirm hands giftBox to openCallback and closes, and close just dismisses.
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
public class TaskRankRewardGoldDemeterDialog extends CenterPopupView {
    public Activity hostActivity;

    public LinearLayout confirmLayout;
    public ImageView closeButton;
    public TextView tipView;
    /**
     * Bound to the view with id tv_cash_num, which here holds the points amount.
     */
    public TextView goldNumView;

    /**
     * Null makes onCreate dismiss without filling any text.
     */
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    /**
     * If null, confirm taps are ignored and the dialog remains open.
     */
    public OpenBack openCallback;


    public TaskRankRewardGoldDemeterDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        super(activity);
        this.hostActivity = activity;
        this.giftBox = giftBox;
        this.openCallback = openCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_demete_layout;
    }


    public static void showDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        new XPopup.Builder(activity)
                .asCustom(new TaskRankRewardGoldDemeterDialog(activity, giftBox, openCallback))
                .show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public void initData() {
        // Three format arguments: the period "localBeginTime~localEndTime" and orderNo wrapped in
        // font color tags, then chatTypeName unformatted; Html.fromHtml converts the tags to
        // colored spans.
        tipView.setText(Html.fromHtml(hostActivity.getString(R.string.rank_gold_demeter, "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>", "<font color='#E61937' >" + giftBox.orderNo + "</font>",  giftBox.chatTypeName)));

        // 金币数后接指定字号的积分单位
        String mGoldNumText = giftBox.rewardGoldStr + " <font size='" + hostActivity.getResources().getDimensionPixelOffset(R.dimen.dp_20) + "px'>" + hostActivity.getString(R.string.points) + "</font>";
        // HtmlSpanner is used here so the size attribute is applied. For example, rewardGoldStr
        // "1200" with R.dimen.dp_20 at 60 px yields "1200 <font size='60px'>" plus the points
        // string and the closing tag.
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
        // Drops taps for which ClickUtil2.isFastClick returns true for this view id.
        if (ClickUtil2.isFastClick(view.getId()))return;

        if (openCallback != null && giftBox != null) {
            openCallback.open(giftBox);
            // Closing follows the open call and happens only when both openCallback and giftBox
            // are set.
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Views must be found before listeners and data touch them, and they exist only once
        // super.onCreate has inflated the layout.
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
        // For a null, destroyed or finishing activity nothing is shown and null is returned.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) return null;
        return super.show();
    }
}
