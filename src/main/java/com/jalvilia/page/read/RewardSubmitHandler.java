/*
 * Handles submit from the reward dialog: with popUps at 0 it posts "Request_Try_Coupon" and stops.
 */
package com.jalvilia.page.read;

import com.lxj.xpopup.XPopup;

import android.app.Activity;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;

class RewardSubmitHandler extends GiveRewardDialog.SimpleRewardListener {

    private final BookPageAdapter adapter;
    private final ChapterBean bean;

    RewardSubmitHandler( final BookPageAdapter adapter, final ChapterBean bean ) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void submit() {
        if(bean.popUps == 0){
            LiveEventBus.get("Request_Try_Coupon").post("");
            return;
        }
        // Otherwise, only a logged-in user whose adapter context is an Activity gets a
        // CommentBookDialog, which also serves as its own popup callback, and whose close is
        // reported through CouponDialogCallback.
        if(LoginUtil.INSTANCE.isLogin(adapter.context)){
            if(adapter.context instanceof Activity){
                CommentBookDialog commentBookDialog = new CommentBookDialog(((Activity)(adapter.context)), 5,"", bean.getNovelId() + "", 0,new CouponDialogCallback(this));
                XPopup.Builder builder = new XPopup.Builder(adapter.context)
                        .setPopupCallback(commentBookDialog);
                builder
                        .asCustom(commentBookDialog)
                        .show();
            }
        }
    }
}
