/*
 * Shows ranking categories as selectable tabs, highlighting the row at index. Tapping a row posts
 * its code on the "select_rank_name" event bus and moves the highlight to that row.
 */
package com.jalvilia.page.rank.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvilia.net.response.NovelRankingMemberRespChild
import com.jalvilia.storyon.R

class RankListAdapter(list: List<NovelRankingMemberRespChild>) :
    BaseQuickAdapter<NovelRankingMemberRespChild, BaseViewHolder>(R.layout.item_rank, list) {

    var list: List<NovelRankingMemberRespChild>

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var index = 0

    init {
        this.list = list
    }

    override fun convert(holder: BaseViewHolder, item: NovelRankingMemberRespChild) {

        holder.run {

            itemView.setOnClickListener {

                LiveEventBus.get("select_rank_name", String::class.java).post(item.code)
                index = bindingAdapterPosition
                // Rebinds every row so the old highlight is cleared and convert applies the new
                // index.
                notifyDataSetChanged()
            }

            // For example, after tapping row 2, that row gets red text on white and all other rows
            // get dark gray text on light gray.
            if (index == bindingAdapterPosition) {
                setTextColor(R.id.tv_rank, Color.parseColor("#E61937"))
                setBackgroundColor(R.id.tv_rank, Color.parseColor("#FFFFFF"))
            } else {
                setTextColor(R.id.tv_rank, Color.parseColor("#333333"))
                setBackgroundColor(R.id.tv_rank, Color.parseColor("#F8F8F8"))
            }

            setText(R.id.tv_rank, item.shortName)

        }

    }
}
