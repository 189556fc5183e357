/*
 * Listener handed to the comment dialog opened by RewardSubmitHandler; closing that dialog posts
 * an empty string on the "Request_Try_Coupon" bus.
 */
package com.jalvilia.page.read;

import com.jalvilia.widget.dialog.ShareRewardListener;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class CouponDialogCallback implements ShareRewardListener {
    private RewardSubmitHandler rewardHandler;

    public CouponDialogCallback(RewardSubmitHandler rewardHandler) {
        this.rewardHandler = rewardHandler;
    }

    @Override
    public void justClose() {
        LiveEventBus.get("Request_Try_Coupon").post("");
    }

    @Override
    public void add(int times) {

    }

}
