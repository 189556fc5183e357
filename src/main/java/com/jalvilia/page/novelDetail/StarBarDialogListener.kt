/*
 * Star-bar rating callback that behaves like CommentStateDialogListener: a new star reloads the
 * novel detail, and a plain close restores the saved score.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.storyon.databinding.ActivityBookDetailBinding
import com.jalvilia.widget.dialog.ShareRewardListener

internal class StarBarDialogListener(activity: NovelDetailActivity) : ShareRewardListener {
    private val activity: NovelDetailActivity

    init {
        this.activity = activity
    }

    override fun add(star: Int) {
        activity.mViewModel.getNovelDetailInfo(activity.novelId)
    }

    override fun justClose() {
        (activity.binding as ActivityBookDetailBinding).starBar.setStar(activity.score.toFloat())
    }
}
