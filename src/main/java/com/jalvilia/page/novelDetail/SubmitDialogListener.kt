/*
 * Callback for the comment dialog opened from NovelDetailRewardListener: adding a star reloads the
 * novel detail through the view model.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.widget.dialog.ShareRewardListener
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SubmitDialogListener(activity: NovelDetailActivity) : ShareRewardListener {
    private val activity: NovelDetailActivity

    init {
        this.activity = activity
    }

    override fun add(star: Int) {
        activity.mViewModel.getNovelDetailInfo(activity.novelId)
    }

    /**
     * Closing resets the star bar to the stored score, then posts the same trial-coupon request
     * that a five-star submit sends.
     */
    override fun justClose() {
        (activity.binding as ActivityBookDetailBinding).starBar.setStar(activity.score.toFloat())
        LiveEventBus.get("Request_Try_Coupon", String::class.java).post("")
    }
}
