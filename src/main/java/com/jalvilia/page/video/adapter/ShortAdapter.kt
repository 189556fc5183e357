/*
 * Draws one grid cell per 1-based episode number. Its look comes from the response given to
 * setResp: green for the last-read episode, plain for free or unlocked episodes, gray otherwise. A
 * click passes the episode number and its zero-based index to CallBack.dis.
 */
package com.jalvilia.page.video.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.storyon.R

class ShortAdapter(
    var list: MutableList<Int>,
    var callBack: CallBack,
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_short, list) {

    private var selectPosition = 1

    private var server: DetailShortSeriesResp? = null

    fun setResp(server: DetailShortSeriesResp) {
        this.server = server
    }

    fun setSelect(pos: Int){
        selectPosition = pos
    }

    interface CallBack {
        fun dis(episodesNo: Int, index: Int)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Episode numbers are 1-based and index server.list from 0, so item 1 reads list[0]; the
        // list needs an entry for every item shown.
        val pos = item - 1

        val root = holder.getView<RelativeLayout>(R.id.rl)
        val lottie = holder.getView<ImageView>(R.id.iv_playing)
        val tvEpisode = holder.getView<TextView>(R.id.tv_short_number)
        val rlLock = holder.getView<RelativeLayout>(R.id.rl_lock)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock_video)

        // Styling runs only after setResp; without it, only the number text and click listener are
        // set.
        server?.let {
            root.background = ContextCompat.getDrawable(
                context,
                when {
                    // The cases are checked in order, so the last-read highlight wins even over a
                    // locked episode. isVip 0 or isUnlock 1 counts as watchable.
                    it.lastReadEpisodesNo == item -> R.drawable.bg_0ea324
                    (it.list[pos].isVip == 0 || it.list[pos].isUnlock == 1) -> R.drawable.bg_2e2e2e
                    else -> R.drawable.bg_2e2e2e_gray
                }
            )
            // The last-read cell shows the playing GIF in place of its number.
            lottie.isVisible = it.lastReadEpisodesNo == item
            tvEpisode.isVisible = it.lastReadEpisodesNo != item
            Glide.with(context).asGif().load(R.drawable.short_playing).into(lottie)
            rlLock.isVisible = false
        }

        tvEpisode.text = item.toString()

        root.setOnClickListener {
            // Example: tapping episode 3 calls dis(3, 2).
            callBack.dis(item, pos)
        }
    }
}
