/*
 * Rating-dialog callback: adding a star reloads the novel detail through the view model.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.widget.dialog.ShareRewardListener

internal class CommentStateDialogListener(private val activity: NovelDetailActivity) : ShareRewardListener {
    override fun add(star: Int) {
        activity.mViewModel.getNovelDetailInfo(activity.novelId)
    }

    /**
     * Closing without rating restores the star bar to the activity's stored score.
     */
    override fun justClose() {
        (activity.binding as ActivityBookDetailBinding).starBar.setStar(activity.score.toFloat())
    }
}
