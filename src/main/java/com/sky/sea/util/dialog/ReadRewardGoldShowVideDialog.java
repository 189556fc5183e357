/*
 * Shows a centered popup with the coins just earned (addGold) and a larger reward (rewardGold) for
 * watching a video. onCreate formats both numbers into text and gives the earned-amount line three
 * font sizes. Watching forwards the click to RewardDialogClick and then closes; the close and
 * continue-reading actions only close.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.RewardDialogClick;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * 用于新闻阅读【播放广告】获取金币提示框
 */

public class ReadRewardGoldShowVideDialog extends CenterPopupView {
    //提示的金币
    private int rewardGold, addGold;
    private Activity mContext;
    private RewardDialogClick rewardDialogClick;

    /**
     * The earned amount comes before the video reward in the parameter list, the reverse of the
     * field order above.
     */
    public ReadRewardGoldShowVideDialog(@NonNull Activity context, int add, int gold, RewardDialogClick click) {
        super(context);
        mContext = context;
        rewardGold = gold;
        addGold = add;
        rewardDialogClick = click;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvContinueRead = findViewById(R.id.tv_continue_read);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);
        // rewardGold + "" turns the number into the string argument for the format placeholder.
        tvOpen.setText(mContext.getString(R.string.watch__video_coins, rewardGold + ""));
        // For example, addGold 30 gives "+30" followed by the add_gold string.
        String goldText = "+" + String.valueOf(addGold) + mContext.getString(R.string.add_gold);
        //设置不同段落的字体大小
        Spannable sp = new SpannableString(goldText);
        // The span bounds come from the digit count. For "+30…", the '+' at [0,1) is 26 dp, the
        // digits at [1,3) are 38 dp, and the rest at [3,end) is 17 dp. A negative amount's minus
        // sign falls inside the digit span.
        sp.setSpan(new AbsoluteSizeSpan(26, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//第二个参数boolean dip
        sp.setSpan(new AbsoluteSizeSpan(38, true), 1, 1 + String.valueOf(addGold).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(17, true), 1 + String.valueOf(addGold).length(), goldText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMuteTip.setText(sp);
        ImageView ivClose = findViewById(R.id.iv_dlg_close);
        tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss; with a null callback the tap only closes the
                // popup.
                if (ReadRewardGoldShowVideDialog.this.rewardDialogClick != null) {
                    ReadRewardGoldShowVideDialog.this.rewardDialogClick.onRewardClickListener(v);
                }
                ReadRewardGoldShowVideDialog.this.dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadRewardGoldShowVideDialog.this.dismiss();
            }
        });
        tvContinueRead.setOnClickListener(view -> dismiss());
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a finishing or destroyed activity, so callers must
        // check the result.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) return null;
        else return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_reward_gold_show_video_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Replaces the default animation with a scale-and-fade from the center of the content
        // view.
        return new ScaleAlphaAnimator(getPopupContentView(), PopupAnimation.ScaleAlphaFromCenter);
    }
}
