/*
 * Shows a centered popup for a ranking cash reward held in a
 * TaskCenterBoxListResponse.TaskGiftBox, with its tip built from the rank_gold_no_demeter string
 * and its own layout. onCreate finds the views, attaches click handlers and, only when an item
 * exists, fills the tip, the amount with its monetary unit and an approximate coin value. Tapping
 * the action button forwards the item to OpenBack and dismisses the popup. The show override
 * refuses to display over a missing, destroyed or finishing Activity.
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

/**
 * 排行奖励现金
 */
public class TaskRankRewardCashDialog extends CenterPopupView {

    private Activity mContext;
    private LinearLayout ll_do_it;
    private ImageView iv_dlg_close;
    private TextView tv_mute_tip;
    private TextView tv_cash_num;
    private TextView tv_rank_gold;
    private TaskCenterBoxListResponse.TaskGiftBox item;
    private OpenBack openBack;

    public TaskRankRewardCashDialog(@NonNull Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        super(context);
        mContext = context;
        this.item = item;
        this.openBack = openBack;
    }

    public static void open(Activity context, TaskCenterBoxListResponse.TaskGiftBox item, OpenBack openBack) {
        new XPopup.Builder(context)
                .asCustom(new TaskRankRewardCashDialog(context, item, openBack))
                .show();
    }

    public void initData() {
        // Puts "begin~end" inside a colored font tag. For example, "08:00" and "20:00" become
        // "08:00~20:00".
        String time = "<font color='#E61937' >" + item.localBeginTime + "~" + item.localEndTime + "</font>";
        String worNum = "<font color='#E61937' >" + item.orderNo + "</font>";
        // The time and orderNo fragments are substituted into the resource's format arguments, and
        // Html.fromHtml then parses the resulting markup.
        String tipHtml = mContext.getString(R.string.rank_gold_no_demeter, time, worNum);
        tv_mute_tip.setText(Html.fromHtml(tipHtml));
        // No separator is added, so a unit of "$" with amount "2" reads "$2".
        tv_cash_num.setText(item.monetaryUnit + item.rewardAmount);
        // Prefixes the coin count with "≈" and appends the coins string. For example, 300 reads
        // "≈300" plus that string.
        tv_rank_gold.setText("≈" + item.rewardGold + mContext.getString(R.string.coins));
    }

    public void initListener() {
        ll_do_it.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // Only a non-null callback and item lead to the callback and dismissal; otherwise the
            // tap is ignored.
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
        // A null item leaves initData nothing to read, so the popup dismisses right after its
        // views and listeners are set up.
        if (item == null) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public BasePopupView show() {
        // Declines to show, returning null, when the Activity is null, destroyed or finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_layout;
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
