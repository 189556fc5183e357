/*
 * A RecyclerView that limits its height to a maximum read from the appMaxHeight attribute: it
 * grows with its content up to that value and then scrolls. Constructors that get attributes read
 * the limit. The context-only constructor leaves it at 0, which means no limit.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // The current field value, 0 on a new instance, is used when the attribute is absent.
        // match_parent or wrap_content come back as negative constants, so they also disable the
        // limit.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_appMaxHeight, maxHeight);
        a.recycle();
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a limit set, AT_MOST replaces the parent's height spec completely. For example, a
        // 300 px limit lets content take up to 300 px whatever the parent offered.
        super.onMeasure(widthMeasureSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
