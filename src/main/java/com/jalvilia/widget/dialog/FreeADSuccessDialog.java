/*
 * Tells the user an ad-free reward was granted. It puts the reward count into the now_free_of_ad
 * string, scales and fades in from the center, and closes from its ok button.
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

// 免广告成功弹窗
public class FreeADSuccessDialog extends CenterPopupView {
    public Activity activity;
    public String rewardCount;

    public FreeADSuccessDialog(Activity activity, int rewardCount) {
        super(activity);
        this.activity = activity;
        // The count is kept as text so it fills a placeholder in the localized message.
        this.rewardCount = rewardCount + "";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }


    @Override
    public PopupAnimator getPopupAnimator() {
        // 100 is the animation duration passed to ScaleAlphaAnimator for the scale-and-fade from
        // the center.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView okBtn = findViewById(R.id.tv_ok);

        TextView rewardGoldCount = findViewById(R.id.tv_reward_gold);
        rewardGoldCount.setText(activity.getString(R.string.now_free_of_ad, rewardCount));

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}
