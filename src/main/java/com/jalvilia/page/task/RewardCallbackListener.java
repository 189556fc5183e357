/*
 * Reward dialog callback for sign-in: deal posts a null payload on the TaskCenterSignInEnd bus
 * key, which TaskCenterFragment.onSignInEnd observes to show the chip or card follow-up or to
 * scroll the list; play does nothing.
 */
package com.jalvilia.page.task;

import com.jalvilia.key.LiveDataConst;
import com.jalvilia.widget.dialog.BaseRewardDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class RewardCallbackListener implements BaseRewardDialog.RewardCallBack {
    public final TaskCenterFragment fragment;
    public RewardCallbackListener(TaskCenterFragment receiverIn) {
        fragment = receiverIn;
    }

    @Override
    public void deal(String from) {
        // 回调数据刷新
        LiveEventBus.get(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
    }

    @Override
    public void play(String from) {
    }
}
