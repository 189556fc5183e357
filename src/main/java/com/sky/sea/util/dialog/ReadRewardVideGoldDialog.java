/*
 * Displays a short-lived centered notice of the coins earned, written as the amount with a plus
 * sign. It closes itself after two seconds without needing any input. Like the other popups here,
 * it only shows while its Activity is alive.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class ReadRewardVideGoldDialog extends CenterPopupView {

    private Activity mContext;
    private int rewardGold;

    public ReadRewardVideGoldDialog(@NonNull Activity context, int rewardGold) {
        super(context);
        mContext = context;
        this.rewardGold = rewardGold;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_gold = findViewById(R.id.tv_gold);
        // A reward of 30, for example, reads "+30".
        tv_gold.setText("+" + rewardGold);
        // The timer starts when the view is created, so the popup closes 2000 ms later even though
        // the layout wires no close control.
        delayDismiss(2000);
    }

    @Override
    public BasePopupView show() {
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_reward_gold_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
