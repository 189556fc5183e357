/*
 * Shows a centered reward prompt. The button text is a string resource filled in with the coin
 * amount passed in. Tapping that button first forwards the click to the optional RewardDialogClick
 * callback and then closes the popup, while the close icon only closes it. show() refuses to
 * attach when the host Activity is gone, and the popup scales and fades in from the centre.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.RewardDialogClick;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class ReadRewardVideDialog extends CenterPopupView {
    private Activity mContext;
    private int rewardGold;
    private RewardDialogClick rewardDialogClick;

    public ReadRewardVideDialog(@NonNull Activity context, int rewardGold, RewardDialogClick rewardDialogClick) {
        super(context);
        mContext = context;
        this.rewardGold = rewardGold;
        this.rewardDialogClick = rewardDialogClick;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_open = findViewById(R.id.tv_open);
        // The amount is turned into a String before formatting, so the resource's placeholder
        // receives text; for example, 20 becomes "20".
        tv_open.setText(mContext.getString(R.string.watch__video_coins, rewardGold + ""));
        ImageView iv_dlg_close = findViewById(R.id.iv_dlg_close);

        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardDialogClick != null) {
                    rewardDialogClick.onRewardClickListener(v);
                }
                // Dismissal runs even when there is no callback, so the button always closes the
                // popup after any callback work.
                ReadRewardVideDialog.this.dismiss();
            }
        });

        iv_dlg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadRewardVideDialog.this.dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // A popup cannot attach to a destroyed or finishing Activity, so in that case nothing is
        // shown and callers get null instead of the popup.
        if (mContext != null && !mContext.isDestroyed() && !mContext.isFinishing()) {
            return super.show();
        }
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_reward_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
