/*
 * A FrameLayout that gives every child its own copy of the window insets. A child that consumes
 * its copy then leaves the insets seen by its siblings unchanged. Below Lollipop it falls back to
 * the default dispatch.
 */
package com.sky.sea.weight;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;


public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Give each child its own copy of the insets
                if (!insets.isConsumed()) {
                    int count = getChildCount();
                    for (int i = 0; i < count; i++) {
                        WindowInsets childInsets = new WindowInsets(insets);
                        getChildAt(i).dispatchApplyWindowInsets(childInsets);
                    }
                }
            } else {
                insets = super.dispatchApplyWindowInsets(insets);
            }
            // The original insets are returned, not any child's result.
            return insets;
        } catch (Exception e) {
            return insets;
        }
    }
}
