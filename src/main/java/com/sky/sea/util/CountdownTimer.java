/*
 * Callers pass a listener instead of subclassing, then call start(); the platform then calls
 * onTick about once per interval and onFinish once.
 */
package com.sky.sea.util;

import android.os.CountDownTimer;

/** A countdown (the platform's) that tells a listener each tick and the end. */
public class CountdownTimer extends CountDownTimer {

    public interface CountdownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * Never null-checked, so a null listener fails at the first tick.
     */
    private final CountdownListener listener;

    public CountdownTimer(long millisInFuture, long countDownInterval, CountdownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }
}
