package com.jalvilia.util

import android.os.CountDownTimer

/**
 * The app's countdown (splash ad, policy request, VIP offer): a CountDownTimer on the main looper
 * that ticks every countDownInterval ms until millisInFuture ms have passed.
 */
abstract class AppCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
