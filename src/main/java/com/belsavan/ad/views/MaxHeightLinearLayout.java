/*
 * LinearLayout that caps its measured height at a maximum taken from the maxHeight XML attribute
 * or the setter. A value of zero or less leaves measuring unchanged. The cap replaces the parent's
 * height spec with an AT_MOST spec of that size.
 */
package com.belsavan.ad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belsavan.easyad.R;

/**
 * 自定义一个有最大高度限制的布局
 */
public class MaxHeightLinearLayout extends LinearLayout {

    private int mMaxHeight; // 最大高度值

    /**
     * No attributes here, so mMaxHeight stays 0 and nothing is capped until setmMaxHeight is
     * called.
     */
    public MaxHeightLinearLayout(Context context) {
        super(context);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * 配置参数
     *
     * @param context context
     * @param attrs   attribute set
     */
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        // getLayoutDimension returns a pixel size, or -1 for match_parent and -2 for wrap_content;
        // both are at most 0, so those mean no cap, and the default is the field's current 0.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightLayout_maxHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with maxHeight 300 px and a parent spec of EXACTLY 500, children are measured
        // against AT_MOST 300. The parent's spec is dropped entirely, so a parent limit of 200
        // also becomes AT_MOST 300.
        int maxHeightSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, maxHeightSpec);
    }


    /**
     * 设置最大高度
     *
     * @param maxHeight 最大高度
     */
    public void setmMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // 刷新布局
        requestLayout();
        invalidate();
    }

}
