package com.jalvilia.util;

import android.os.CountDownTimer;

/**
 * A countdown whose listener gets the timer on each tick, so it can cancel it itself.
 */
public class TaskCountDownTimer extends CountDownTimer {

    public interface TimerListener {
        void everySecond(long millisUntilFinished, TaskCountDownTimer timer);

        void finish();
    }

    private final TimerListener listener;

    public TaskCountDownTimer(long millisInFuture, long countDownInterval, TimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) listener.everySecond(millisUntilFinished, this);
    }

    @Override
    public void onFinish() {
        if (listener != null) listener.finish();
    }
}
