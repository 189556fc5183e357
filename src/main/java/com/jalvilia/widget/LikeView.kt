/*
 * Plays a wobble-and-pulse animation on an image view and swaps its icon; animationOn starts the
 * motion, and animationOff stops it and restores the resting pose.
 */
package com.jalvilia.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jalvilia.storyon.R

class LikeView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var objectAnimator :ObjectAnimator?=null

    /**
     * Tilts to -20 and 20 degrees within the first 80% of each cycle while scale pulses between
     * 1.2 and 1.0. At 1000 ms with repeatCount 2 it runs three cycles, about 3 seconds, and ends
     * at rotation 0 and scale 1.0.
     */
    private fun init(){
        val pvhRotation = PropertyValuesHolder.ofKeyframe("rotation",
            Keyframe.ofFloat(0f,0f),
            Keyframe.ofFloat(0.1f,-20f),
            Keyframe.ofFloat(0.2f,0f),
            Keyframe.ofFloat(0.3f,20f),
            Keyframe.ofFloat(0.4f,0f),
            Keyframe.ofFloat(0.5f,-20f),
            Keyframe.ofFloat(0.6f,0f),
            Keyframe.ofFloat(0.7f,20f),
            Keyframe.ofFloat(0.8f,0f),
            Keyframe.ofFloat(0.9f,0f),
            Keyframe.ofFloat(1f,0f),
        )
        val pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.0f,1.2f, 1.0f,1.2f, 1.0f)
        val pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.0f,1.2f, 1.0f,1.2f, 1.0f)
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhRotation, pvhScaleX,pvhScaleY).apply {
            duration = 1000
        }
        objectAnimator?.repeatCount = 2
        objectAnimator?.start()
    }

    fun animationOff(){
        setImageResource(R.drawable.icon_like_fill)
        // Cancel freezes rotation and scale mid-motion, so they are reset below.
        objectAnimator?.cancel()
        rotation = 0f
        scaleX = 1f
        scaleY=1f
    }

    fun animationOn(){
        setImageResource(R.drawable.icon_like)
        objectAnimator?.cancel()
        init()
    }

}
