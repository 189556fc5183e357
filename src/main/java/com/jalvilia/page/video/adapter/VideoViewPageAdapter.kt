/*
 * Feeds PlayletInfo episodes to RecyclerItemNormalHolder, handing the shared series response to
 * each bind.
 */
package com.jalvilia.page.video.adapter

import androidx.annotation.OptIn
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.util.UnstableApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.storyon.R

/**
 * viewpage 实现的列表效果
 */
class VideoViewPageAdapter(var list: MutableList<PlayletInfo>, var owner: ViewModelStoreOwner) :
    BaseQuickAdapter<PlayletInfo, RecyclerItemNormalHolder>(R.layout.layout_viewpager2_item, list) {

    /**
     * When null, onBind uses "720p" as the default quality and passes a null cover photo.
     */
    var detailShortSeriesResp: DetailShortSeriesResp? = null

    @OptIn(UnstableApi::class)
    override fun convert(holder: RecyclerItemNormalHolder, item: PlayletInfo) {
        // The bound adapter position becomes the player's play position and the index posted on
        // the holder's bus events.
        holder.onBind(holder.bindingAdapterPosition, item, detailShortSeriesResp)
    }
}
