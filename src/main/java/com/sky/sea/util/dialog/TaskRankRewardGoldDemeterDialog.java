/*
 * Shows a centered popup for a ranking gold reward from a TaskCenterBoxListResponse.TaskGiftBox.
 * The tip text comes from rank_gold_demeter, and the coin amount is shown with a smaller-sized
 * coins label. onCreate resolves the views and hooks up the buttons, then fills the text only when
 * an item was passed in. The action button hands the item to the OpenBack callback and dismisses
 * the popup. The show override prevents display over a missing, destroyed or finishing Activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.jalvilia.page.task.net.OpenBack;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.sky.sea.util.ClickUtils;

import com.lxj.xpopup.XPopup;

import html.HtmlTextBuilder;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TaskRankRewardGoldDemeterDialog extends CenterPopupView {

    private Activity mContext;
    private LinearLayout ll_do_it;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;
    private TextView tv_cash_num;
    private TaskCenterBoxListResponse.TaskGiftBox item;
    private OpenBack openBack;

    public TaskRankRewardGoldDemeterDialog(@NonNull Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        super(context);
        mContext = context;
        this.item = item;
        this.openBack = openBack;
    }

    public static void open(Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        new XPopup.Builder(context)
                .asCustom(new TaskRankRewardGoldDemeterDialog(context, item, openBack))
                .show();
    }

    public void initData() {
        // Wraps "begin~end" in a colored font tag. For example, "09:00" and "18:00" yield
        // "09:00~18:00" inside the tag.
        String time = "<font color='#E61937' >" + item.localBeginTime + "~" + item.localEndTime + "</font>";
        String worNum = "<font color='#E61937' >" + item.orderNo + "</font>";
        // Fills the resource's format arguments with the two fragments, then parses the markup
        // with Html.fromHtml.
        String tipHtml = mContext.getString(R.string.rank_gold_demeter, time, worNum);
        tv_mute_tip.setText(Html.fromHtml(tipHtml));
        // Appends the coins string in a font tag whose size is the dp_20 dimension in pixels.
        // getDimensionPixelOffset truncates fractions, so 52.5 px becomes size='52px' and the text
        // reads "rewardGoldStr <font size='52px'>coins</font>".
        String rewardGold = item.rewardGoldStr + " <font size='" + mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20)
                + "px'>" + mContext.getString(R.string.coins) + "</font>";
        // This markup goes to HtmlTextBuilder rather than Html.fromHtml.
        tv_cash_num.setText(new HtmlTextBuilder().build(rewardGold));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // The callback runs and the popup closes only when both the callback and the item are
            // present.
            if (openBack != null && item != null) {
                openBack.open(item);
                dismiss();
            }
        });
        iv_dlg_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void initView() {
        ll_do_it = findViewById(R.id.ll_do_it);
        iv_dlg_close = findViewById(R.id.iv_dlg_close);
        tv_mute_tip = findViewById(R.id.tv_mute_tip);
        tv_cash_num = findViewById(R.id.tv_cash_num);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        // With a null item the popup is dismissed immediately and initData, which reads item
        // fields, is skipped.
        if (item == null) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public BasePopupView show() {
        // Returns null and shows nothing if the Activity is missing or shutting down.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_demete_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
