/*
 * Caches the image and exposure views of a video-image banner item; a missing id makes its
 * non-null property throw when the holder is built.
 */
package com.jalvilia.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.storyon.R
import com.jalvilia.widget.ExposureLayout

class BannerVideoImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    var imageView: ImageView = view.findViewById(R.id.banner_image)
    var exposureLayout: ExposureLayout = view.findViewById(R.id.exposureLayout)
}
