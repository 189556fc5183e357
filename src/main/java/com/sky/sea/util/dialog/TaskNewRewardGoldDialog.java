/*
 * Shows a short centered popup announcing a gold reward. open builds it through XPopup with
 * outside taps turned off, onCreate writes the amount into the inflated layout and schedules the
 * popup's own dismissal, and the show override skips display when the Activity is gone.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TaskNewRewardGoldDialog extends CenterPopupView {

    private Activity mContext;
    private String rewardGold;

    public TaskNewRewardGoldDialog(@NonNull Activity context, String gold) {
        super(context);
        mContext = context;
        rewardGold = gold;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_gold = findViewById(R.id.tv_gold);
        // The amount gets a plus sign in front, so "50" displays as "+50". A null gold shows as
        // "+null" through string concatenation.
        tv_gold.setText("+" + rewardGold);
        // Closes itself after 2000 ms. Outside taps are turned off in open.
        delayDismiss(2000);
    }

    @Override
    public BasePopupView show() {
        // Returns null and shows nothing when the Activity is missing, destroyed or finishing.
        // open ignores the returned value.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }

    public static void open(Activity context, String gold) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new TaskNewRewardGoldDialog(context, gold))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_reward_gold_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
