/*
 * A TextView that always reports itself as focused. This lets a marquee ellipsize setting keep
 * scrolling even though the view never takes real focus.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isFocused() {
        // Returning true whatever the real focus state is lets the marquee run without requesting
        // focus, and any other focus-based drawing also acts as if focused.
        return true;//这里需要返回true
    }

}
