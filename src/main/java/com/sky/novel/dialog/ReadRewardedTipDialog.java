/*
 * Shows a positioned tip that a reading reward was granted. Each time it appears, it posts a
 * ReadRewardedEvent on the default EventBus and starts a countdown that closes it. The timer is
 * kept in a field so that onDismiss can cancel it when the tip is closed early.
 */
package com.sky.novel.dialog;

import event.ReadRewardedEvent;

import android.content.Context;

import androidx.annotation.NonNull;

import android.os.CountDownTimer;
import com.lxj.xpopup.core.PositionPopupView;
import com.pointsculture.funflip.R;

import org.greenrobot.eventbus.EventBus;

public class ReadRewardedTipDialog extends PositionPopupView {

    /**
     * Null until the first onShow; replaced with a new timer on each show.
     */
    public CountDownTimer countDownTimer;

    public ReadRewardedTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_read_rewarded_tip_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The null check covers a dismiss that happens before any onShow has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // closes the tip automatically after two seconds
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }

        };
        countDownTimer.start();

        // Posted on every show, after the timer starts, so subscribers hear of each tip shown.
        EventBus.getDefault().post(new ReadRewardedEvent());
    }


    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }
}
