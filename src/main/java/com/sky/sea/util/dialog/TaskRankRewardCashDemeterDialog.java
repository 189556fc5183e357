/*
 * Shows a centered popup for a ranking cash reward described by a
 * TaskCenterBoxListResponse.TaskGiftBox. onCreate looks up the views and wires the buttons. When
 * an item is present, it then fills three things: a tip from rank_gold_demeter with a highlighted
 * period and orderNo, the cash amount with its unit, and a rough coin equivalent. The action
 * button passes the item to the OpenBack callback and closes the popup, while the close icon only
 * closes it. The show override skips display over a missing, destroyed or finishing Activity.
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

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TaskRankRewardCashDemeterDialog extends CenterPopupView {

    private Activity mContext;
    private LinearLayout ll_do_it;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;
    private TextView tv_cash_num;
    private TextView tv_rank_gold;
    private TaskCenterBoxListResponse.TaskGiftBox item;
    private OpenBack openBack;

    public TaskRankRewardCashDemeterDialog(@NonNull Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        super(context);
        mContext = context;
        this.item = item;
        this.openBack = openBack;
    }

    public static void open(Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        new XPopup.Builder(context)
                .asCustom(new TaskRankRewardCashDemeterDialog(context, item, openBack))
                .show();
    }

    public void initData() {
        // Joins the begin and end times with "~" inside a colored font tag. For example, "10:00"
        // and "12:00" become "10:00~12:00" wrapped in the tag.
        String time = "<font color='#E61937' >" + item.localBeginTime + "~" + item.localEndTime + "</font>";
        String worNum = "<font color='#E61937' >" + item.orderNo + "</font>";
        // Both HTML fragments fill the resource's format arguments. Html.fromHtml then turns the
        // font tags into styled text.
        String tipHtml = mContext.getString(R.string.rank_gold_demeter, time, worNum);
        tv_mute_tip.setText(Html.fromHtml(tipHtml));
        // Unit and amount are concatenated with no space, so "$" and "1.5" show as "$1.5".
        tv_cash_num.setText(item.monetaryUnit + item.rewardAmount);
        // For example, a rewardGold of 500 shows as "≈500" followed by the coins string.
        tv_rank_gold.setText("≈" + item.rewardGold + mContext.getString(R.string.coins));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // If the callback or the item is null the tap does nothing, and the popup stays open.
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
        tv_rank_gold = findViewById(R.id.tv_rank_gold);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        // Without an item, initData would dereference null, so the popup closes at once. The views
        // and listeners are already in place by then.
        if (item == null) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public BasePopupView show() {
        // Returns null and skips showing when the Activity is absent, destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_demete_layout;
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
