/*
 * Shows a music disc that spins while playing and an icon that switches between an animated GIF
 * and a static pause image. Each constructor inflates the layout and builds one endless rotation
 * animator for the disc. setPlayState starts, pauses or resumes that animator, and the window
 * attach and detach callbacks pause and resume it.
 */
package com.jalvilia.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.jalvilia.storyon.R

class MusicView : RelativeLayout {
    private var iv_music_bg: ImageView? = null
    private var vpicon: ImageView? = null
    private var rotationAnim: ObjectAnimator?=null
    /**
     * Holds the last state passed to setPlayState, and onAttachedToWindow reads it; assigning it
     * directly changes neither the animator nor the icon.
     */
    var mIsplay = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_music_layout, this)
        iv_music_bg = inflate.findViewById(R.id.iv_music_bg)
        vpicon=inflate.findViewById(R.id.iv_music_line)
        // Linear, 10000 ms per run, repeated without end, so the disc makes one steady lap every
        // 10 seconds.
        rotationAnim = ObjectAnimator.ofFloat(iv_music_bg, "rotation", 0f, 359f)
        rotationAnim?.let {
            it.interpolator = LinearInterpolator()
            it.duration = 10000
            it.repeatCount = ObjectAnimator.INFINITE
        }
    }

    fun setPlayState(isplay: Boolean) {
        mIsplay=isplay
        if (isplay) {
            // Animator.pause() has no effect on an animator that was never started, so the first
            // play finds isPaused false and calls start().
            if (rotationAnim?.isPaused == true) {
                rotationAnim?.resume()
            } else {
                rotationAnim?.start()
            }
            vpicon?.let {
                Glide.with(context).asGif().load(R.drawable.animation_music).into(it)
            }
        } else {
            rotationAnim?.pause()

            vpicon?.let {
                it.setImageResource(R.drawable.icon_music_puase)
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mIsplay && rotationAnim?.isPaused == true) {
            rotationAnim?.resume()
        }
    }

    /**
     * Pausing here stops the loop while the view is off screen; onAttachedToWindow resumes it only
     * if mIsplay is still true.
     */
    override fun onDetachedFromWindow() {
        rotationAnim?.pause()
        super.onDetachedFromWindow()
    }
}
