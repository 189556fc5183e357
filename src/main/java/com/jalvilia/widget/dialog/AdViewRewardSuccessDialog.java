/*
 * A centered XPopup dialog that reports an ad-viewing reward, filling tv_reward_gold from one of
 * two string templates with the reward amount and closing when tv_ok is tapped. The text is set
 * once in onCreate from tipsOnly and rewardAmount. show returns null without opening when the
 * Activity is null, finishing or destroyed, so callers must allow for that.
 */
package com.jalvilia.widget.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.storyon.R;

/**
 * Watch an Ad.get success
*/
public class AdViewRewardSuccessDialog extends CenterPopupView {



    public Activity activity;
    /**
     * Passed as the single format argument to getString, so the chosen template decides where and
     * how it appears.
     */
    public String rewardAmount;
    /**
     * When true the view_reward_tips template is used, otherwise view_reward_success.
     */
    public boolean tipsOnly;

    public AdViewRewardSuccessDialog(Activity activity,String rewardAmount,boolean tipsOnly) {
        super(activity);
        this.activity = activity;
        this.rewardAmount=rewardAmount;
        this.tipsOnly=tipsOnly;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both ids must exist in dialog_ad_viewing_rewards_layout, since they are used without
        // null checks.
        TextView noBtn = (TextView) findViewById(R.id.tv_ok);
        TextView tvRewardGold = (TextView) findViewById(R.id.tv_reward_gold);
        if(tipsOnly) {
            // Uses the Activity's resources, which need the activity field to be set by the
            // constructor.
            tvRewardGold.setText(activity.getString(R.string.view_reward_tips, rewardAmount));
        } else {
            tvRewardGold.setText(activity.getString(R.string.view_reward_success, rewardAmount));
        }
        noBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // Same guard as the other dialogs: a null return means the popup was never attached.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        } else {
            return super.show();
        }
    }


}
