/*
 * Confirms that ad-free time was granted. The reward number passed in is shown through a formatted
 * string, and an OK button closes the popup. It will not show for a missing, finishing or
 * destroyed activity, and it opens with a scale-and-fade animation from the center.
 */
package com.sky.novel.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.util.dialog.CenterDialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public class FreeADSuccessDialog extends CenterDialog {

    private Activity mContext;
    private String time;


    public FreeADSuccessDialog(@NonNull Activity context, int reward) {
        super(context);

        mContext = context;
        // Kept as text because it only fills the now_free_of_ad format argument; a reward of 30
        // becomes "30".
        time = String.valueOf(reward);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        TextView tv_reward_gold = (TextView) findViewById(R.id.tv_reward_gold);

        // The string resource takes the time as its single format argument.
        tv_reward_gold.setText(mContext.getString(R.string.now_free_of_ad, time));

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity can no longer host a popup.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing())
            return null;
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
