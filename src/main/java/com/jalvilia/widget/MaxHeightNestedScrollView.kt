/*
 * Caps how tall a nested scroll view measures itself, using the maxHeight attribute read once at
 * construction. When no positive cap is set, measuring is unchanged.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.jalvilia.storyon.R

class MaxHeightNestedScrollView : NestedScrollView {
    /**
     * Stays 0 for the context-only constructor; match_parent or wrap_content give negative values,
     * so in both cases no cap applies.
     */
    private var mMaxHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    /**
     * init
     * @param context Context
     * @param attrs AttributeSet
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, mMaxHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        if (mMaxHeight > 0) {
            // An exact height from the parent is kept; otherwise the view may measure up to the
            // smaller of mMaxHeight and what the parent offered.
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            if (heightMode != MeasureSpec.EXACTLY) {
                // With maxHeight 300 px, an AT_MOST 500 spec becomes AT_MOST 300, an AT_MOST 200
                // spec stays at 200, and an UNSPECIFIED spec becomes AT_MOST 300.
                val cap = if (heightMode == MeasureSpec.AT_MOST) minOf(MeasureSpec.getSize(heightMeasureSpec), mMaxHeight) else mMaxHeight
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
