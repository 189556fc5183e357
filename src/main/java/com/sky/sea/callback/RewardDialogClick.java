package com.sky.sea.callback;

import android.view.View;

/** A tap on a reading-reward dialog's button. */
public interface RewardDialogClick {

    void onRewardClickListener(View view);
}
