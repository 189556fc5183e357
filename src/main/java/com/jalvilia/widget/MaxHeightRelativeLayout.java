/*
 * A RelativeLayout whose height can be limited, either from maxRelHeight in XML or later through
 * setmMaxHeight. Any value above 0 turns measuring into an at-most constraint of that size. Zero
 * or a negative value leaves the parent's height spec as it is.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalvilia.storyon.R;

//可设置最大高度
public class MaxHeightRelativeLayout extends RelativeLayout {
    public int maxHeight;

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightRelativeLayout(Context context) {
        super(context);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRelativeLayout);

        // Falls back to the current field, 0 on a new instance, when the attribute is missing.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRelativeLayout_maxRelHeight, maxHeight);
        a.recycle();
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: maxHeight 400 measures the children against at most 400 px, even inside a
        // taller parent.
        super.onMeasure(widthMeasureSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

    public void setmMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout applies the new limit on the next measure pass and invalidate redraws.
        // Passing 0 removes the limit.
        this.requestLayout();
        this.invalidate();
    }
}
