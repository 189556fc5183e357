/*
 * Binds ShortVideoPlay items into item_top_search rows for a top-searched list. Each row shows a
 * cover loaded with Glide, the title and an episode count. Each row's ExposureLayout is given a
 * time limit, a show ratio and a callback. A tap opens the playlet in one of two video screens,
 * chosen by its fromChannel value.
 */
package com.jalvilia.page.search

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.widget.ExposureLayout
import com.jalvilia.widget.IExposureCallback

class TopSearchedNovelsAdapter(mutableList: MutableList<ShortVideoPlay>) :
    BaseQuickAdapter<ShortVideoPlay, BaseViewHolder>(
        R.layout.item_top_search, mutableList
    ) {

    override fun convert(holder: BaseViewHolder, bean: ShortVideoPlay) {
        // The same drawable serves as placeholder and error, so a missing or failing photo leaves
        // the default cover in place.
        Glide.with(context).load(bean.photo)
            .placeholder(R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(holder.getView<ImageView>(R.id.iv_img))

        holder.setText(R.id.tv_book_name, bean.playletName)
        // playletSum is turned into text and filled into the x_episodes string; for example, 24
        // fills that template with "24".
        holder.setText(R.id.tv_author, context.getString(R.string.x_episodes, bean.playletSum.toString()))

        // These settings are reapplied on every bind because row views are recycled between items.
        holder.getView<ExposureLayout>(R.id.exposureLayout).apply {
            setTimeLimit(2000)
            setShowRatio(0.5f)
            // The callback carries no item data, so a shown item reports nothing.
            setExposureCallback(object : IExposureCallback {
                override fun show() {}
            })
        }

        // The listener is replaced on each bind, so a recycled row opens the bean it currently
        // shows.
        holder.itemView.setOnClickListener {
            openPlayletByChannel(bean, this, it)
        }
    }

    companion object {
        /**
         * The channel match is exact and case-sensitive: "Pangel" opens ShortVideoActivity, while
         * "pangel", null or any other value makes the tap do nothing.
         */
        private fun openPlayletByChannel(bean: ShortVideoPlay, adapter: BaseQuickAdapter<*, *>, it: View) {
            if (bean.fromChannel == "fameink") {
                VideoActivity.open(adapter.context, bean.playletId)
            } else if (bean.fromChannel == "Pangel") {
                ShortVideoActivity.open(adapter.context, bean.playletId)
            }
        }
    }
}
