/*
 * Handles the reward dialog's submit on the novel detail screen by posting a trial-coupon request
 * or opening a comment dialog.
 */
package com.jalvilia.page.novelDetail

import com.lxj.xpopup.XPopup
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.CommentBookDialog
import com.jalvilia.widget.dialog.reward.GiveRewardDialog
import com.jeremyliao.liveeventbus.LiveEventBus

internal class NovelDetailRewardListener(private val activity: NovelDetailActivity) : GiveRewardDialog.SimpleRewardListener() {
    override fun submit() {
        // Stops once the activity is finishing or destroyed, before any popup is built.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // A five-star score requests the trial coupon instead of opening the comment dialog
        if (activity.score == 5) {
            LiveEventBus.get("Request_Try_Coupon", String::class.java).post("")
        } else if (LoginUtil.isLogin(activity)) {
            val dialog = CommentBookDialog(activity, 5, "", "" + activity.novelId,
                    0, SubmitDialogListener(activity))
            XPopup.Builder(activity).asCustom(dialog).show()
        }
    }
}
