/*
 * Forwards a CountDownTimer's ticks and its end to a listener. With a null listener, both
 * callbacks do nothing. finish defaults to an empty body, so a listener needs only everySecond.
 */
package com.jalvilia.util;

import android.os.CountDownTimer;

/**
 * A countdown that tells its listener each interval and once at the end.
 */
public class CountDownHelper extends CountDownTimer {

    public interface CountDownListener {
        /**
         * Called on each tick at the countDownInterval passed in, whatever that interval is.
         */
        void everySecond(long millisUntilFinished);

        default void finish() {
        }
    }

    private final CountDownListener listener;

    public CountDownHelper(long millisInFuture, long countDownInterval, CountDownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) listener.everySecond(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (listener != null) listener.finish();
    }
}
