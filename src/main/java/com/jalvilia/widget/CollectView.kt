/*
 * Plays a one-shot shrink-and-restore animation that swaps the follow icon for the followed icon,
 * then may hide the view. Each run starts with animationOn, which resets the icon and drops the
 * previous animator. It then calls init to build and start a fresh animator. The update listener
 * swaps the drawable, and the end listener clears animationRunning, notifies callback and calls
 * animationOff.
 */
package com.jalvilia.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.jalvilia.storyon.R

class CollectView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    var objectAnimator: ObjectAnimator? = null
    var animationRunning: Boolean =false//动画是否在运行
    /**
     * Only 0 makes animationOff hide the view and restore the follow icon after a run. Any other
     * value leaves the followed icon showing.
     */
    var showPos: Int = 0
    var callback:CallBack?=null

    private fun init() {
        // The ten keyframes are spread evenly over the progress, so the scale drops to 0.1 and is
        // back at 1 after two of nine segments, then holds at 1 until the 2000 ms run ends.
        objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat("scaleX", 1f, .1f, 1f,1f,1f,1f,1f,1f,1f,1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, .1f, 1f,1f,1f,1f,1f,1f,1f,1f)
            )
        objectAnimator?.setDuration(2000)
        objectAnimator?.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationRunning=false
                callback?.onAnimationEnd()
                animationOff()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        // switch to the followed icon once the icon has shrunk
        objectAnimator?.addUpdateListener {
            val scaleInsideAnimation = it.getAnimatedValue("scaleX")
            // Scale only goes below 0.2 around the 0.1 keyframe, so the drawable is swapped while
            // the icon is almost invisible. It is set again on each such frame.
            if ((scaleInsideAnimation as Float) < 0.20f) {
                setImageResource(R.drawable.icon_followed)
            }
        }
        objectAnimator?.start()
        animationRunning=true
    }

    private fun animationOff(){
        if(showPos==0){
        setVisibility(View.GONE)
        setImageResource(R.drawable.icon_focuson)
        objectAnimator?.cancel()
        }
    }

    fun animationOn(){
        setImageResource(R.drawable.icon_focuson)
        // The old run's listeners are removed before cancelling, so its callback and
        // animationOff do not fire before init starts a new one.
        objectAnimator?.removeAllListeners()
        objectAnimator?.cancel()
        init()
    }

    fun setCallBack(callBack: CallBack){
        this.callback=callBack
    }

    interface CallBack{
        fun onAnimationEnd()
    }

}
