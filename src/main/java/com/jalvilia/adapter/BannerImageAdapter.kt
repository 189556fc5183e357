/*
 * Creates holders from the image banner item layout for a list of Banner items; binding each
 * Banner is left to subclasses.
 */
package com.jalvilia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvilia.net.response.Banner
import com.jalvilia.storyon.R
import com.youth.banner.adapter.BannerAdapter

abstract class BannerImageAdapter(datas: MutableList<Banner>?) :
    BannerAdapter<Banner, BannerImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        // The view is inflated against the parent to get its layout params but is not attached,
        // because the banner's RecyclerView attaches holder views itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner_image_list, parent, false)
        return BannerImageHolder(view)
    }

}
