/*
 * Creates holders from the video-image banner item layout for Banner items; binding each Banner is
 * left to subclasses.
 */
package com.jalvilia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvilia.net.response.Banner
import com.jalvilia.storyon.R
import com.youth.banner.adapter.BannerAdapter

abstract class BannerVideoImageAdapter(datas: MutableList<Banner>?) :
    BannerAdapter<Banner, BannerVideoImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerVideoImageHolder {
        // The view is inflated against the parent for its layout params but is not attached, since
        // the RecyclerView attaches holder views.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner_video_image_list,
                parent,
                false)
        return BannerVideoImageHolder(view)
    }

}
