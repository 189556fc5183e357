/*
 * Turns the time left on a CountDownHelper into four text views on each tick, and resets them when
 * the countdown ends. The day view shows a count plus a localized suffix, read through the
 * delegate's activity, and is visible only while at least one full day remains. Hours, minutes and
 * seconds are always written as two digits.
 */
package com.jalvilia.page.task.item;

import android.view.View;
import android.widget.TextView;

import com.jalvilia.storyon.R;
import com.jalvilia.util.CountDownHelper;

public class ShiWanCountDownListener implements CountDownHelper.CountDownListener {

    public final TextView dayView;
    public final TextView hourView;
    public final TextView minView;
    public final TextView secView;
    public final TaskCenterShiWanDelagate delagate;

    public ShiWanCountDownListener(TaskCenterShiWanDelagate delagate, TextView dayView, TextView hourView, TextView minView, TextView secView) {
        this.delagate = delagate;
        this.dayView = dayView;
        this.hourView = hourView;
        this.minView = minView;
        this.secView = secView;
    }

    @Override
    public void everySecond(long millisUntilFinished) {
        // The time is split by successive remainders. For example, 90061000 ms gives day 1; the
        // remaining 3661000 ms gives hour 1; 61000 ms gives minute 1; 1000 ms gives second 1. That
        // shows as 01:01:01 with the day view visible.
        long day    = millisUntilFinished / (1000 * 60 * 60 * 24);
        long hour   = (millisUntilFinished % (1000*60*60*24)) / (1000 * 60 * 60);
        long minute = (millisUntilFinished % (1000*60*60)) / (1000 * 60);
        long second = (millisUntilFinished % (1000*60)) / (1000);

        // Values below 10 get a leading zero. Days are split off first, so the hour never exceeds
        // 23.
        String strHour = hour < 10 ? "0" + hour : hour + "";
        String strMinute = minute < 10 ? "0" + minute : minute + "";
        String strSecond = second < 10 ? "0" + second : second + "";

        if (day > 0L){
            dayView.setVisibility(View.VISIBLE);
        }else{
            dayView.setVisibility(View.GONE);
        }

        dayView.setText(day + TaskCenterShiWanDelagate.getActivity(delagate).getString(R.string.day_countdown));
        hourView.setText(strHour);
        minView.setText(strMinute);
        secView.setText(strSecond);
    }

    @Override
    public void finish() {
        // Leaves the views as a countdown at zero would show them: the day view hidden and 00 in
        // each of the other three.
        dayView.setText("0"+ TaskCenterShiWanDelagate.getActivity(delagate).getString(R.string.day_countdown));
        dayView.setVisibility(View.GONE);
        hourView.setText("00");
        minView.setText("00");
        secView.setText("00");
    }
}
