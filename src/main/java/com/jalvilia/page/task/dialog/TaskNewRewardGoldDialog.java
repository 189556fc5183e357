/*
 * Brief centered popup, with the shadow background turned off, that shows the gold reward as "+"
 * followed by the given text, for example "+50" for "50", and closes itself after 2000 ms. show
 * returns null without displaying when the activity is null, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;

/**
 * 任务领取奖励弹窗-金币
 */

public class TaskNewRewardGoldDialog extends CenterPopupView {

    public Activity activity;
    public String goldText;

    public TaskNewRewardGoldDialog(Activity activity, String goldText) {
        super(activity);
        this.activity = activity;
        this.goldText = goldText;
    }

    public static void showGoldDialog(Activity activity, String goldText) {
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(new TaskNewRewardGoldDialog(activity, goldText))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_reward_gold_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView goldView = findViewById(R.id.tv_gold);

        goldView.setText("+" + this.goldText);

        // The timer starts in onCreate, so the two seconds run from when the content is created,
        // and no button is needed to close it.
        delayDismiss(2000);

    }



    @Override
    public BasePopupView show() {
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}
