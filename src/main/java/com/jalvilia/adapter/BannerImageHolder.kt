/*
 * Holds the image and exposure views of one banner item, looked up once when the holder is built.
 */
package com.jalvilia.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvilia.storyon.R
import com.jalvilia.widget.ExposureLayout

class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    var imageView: ImageView

    var exposureLayout: ExposureLayout

    /**
     * Both ids must exist in the layout, or the non-null properties throw a NullPointerException
     * here.
     */
    init {
        imageView = view.findViewById(R.id.banner_image)
        exposureLayout = view.findViewById(R.id.exposureLayout)
    }
}
