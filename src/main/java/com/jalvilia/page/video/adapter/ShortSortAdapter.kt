/*
 * Shows episode numbers in chunks. Each item is a list of numbers rendered as a nested five-column
 * grid of ShortAdapter. All inner grids share the same response and click callback.
 */
package com.jalvilia.page.video.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.storyon.R

class ShortSortAdapter(
    var list: MutableList<MutableList<Int>>,
    var bean: DetailShortSeriesResp,
    var callBack: ShortAdapter.CallBack,
) : BaseQuickAdapter<MutableList<Int>, BaseViewHolder>(R.layout.item_page_video_layout, list) {
    override fun convert(holder: BaseViewHolder, item: MutableList<Int>) {
        holder.getView<RecyclerView>(R.id.recycler_video).apply {
            // A new inner adapter is built on every bind, so recycled pages always show the
            // current chunk and response.
            val adapter = ShortAdapter(item, callBack)
            adapter.setResp(bean)
            layoutManager = GridLayoutManager(this@ShortSortAdapter.context, 5)
           // ShortAdapter's highlight comes from lastReadEpisodesNo in the response, not from this
           // selection value.
           adapter.setSelect(bean.lastReadEpisodesNo)
            this.adapter = adapter
        }
    }
}
