/*
 * Centered popup shown after an ad is watched, reporting the gold reward passed to the
 * constructor. onCreate fills the reward text from one of two string resources and wires OK to
 * dismiss, and show() refuses a dead host activity.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * 说明：广告观看完成后弹出
 */
public class AdViewRewardSuccessDialog extends CenterPopupView {

    private Activity mContext;
    private String goldCount;
    /**
     * Picks the message: true formats the view_reward_tips string, false the view_reward_success
     * string.
     */
    private boolean iscountDown;

    public AdViewRewardSuccessDialog(@NonNull Activity context, String goldCount, boolean iscountDown) {
        super(context);
        mContext = context;
        this.goldCount = goldCount;
        this.iscountDown = iscountDown;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);

        TextView tv_reward_gold = findViewById(R.id.tv_reward_gold);
        if (iscountDown) {
            // goldCount is passed as the format argument of the string resource, so it appears
            // exactly as given, with no numeric formatting here.
            tv_reward_gold.setText(mContext.getString(R.string.view_reward_tips, goldCount));
        } else {
            tv_reward_gold.setText(mContext.getString(R.string.view_reward_success, goldCount));
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Null is returned, and nothing is shown, when the activity is null, destroyed or
        // finishing.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
