/*
 * Overlay for a video player that shows one of three states: the error panel, the start icon, or
 * neither. Every constructor binds the inflated layer before returning, so the show methods can
 * use binding at any time.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.VideoPlayErrorLayerBinding

class PLayErrorView : RelativeLayout {
    private lateinit var binding: VideoPlayErrorLayerBinding

    constructor(context: Context) : super(context){
        initView(context)
    }

    private fun initView(context: Context) {
        binding = VideoPlayErrorLayerBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.video_play_error_layer, this, true)
        )
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context)
    }


    /**
     * Hidden views are set to INVISIBLE rather than GONE, so each keeps its layout space.
     */
    fun showError(){
        binding.llError.visibility=View.VISIBLE
        binding.ivStart.visibility=View.INVISIBLE
    }
    /**
     * Hides both views, which leaves the overlay empty.
     */
    fun showNothing(){
        binding.llError.visibility=View.INVISIBLE
        binding.ivStart.visibility=View.INVISIBLE
    }
    fun showPasue(){
        binding.llError.visibility=View.INVISIBLE
        binding.ivStart.visibility=View.VISIBLE
    }

}
