/*
 * An item decoration that draws a line on all four sides of every item, with the same color and
 * width each time. The defaults are width 10 and #FAFAFA, and the constructors can override them.
 */
package com.sky.sea.weight.divider;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

public class RecycleViewDivider extends Y_DividerItemDecoration {

    private int width = 10;
    private int color = Color.parseColor("#FAFAFA");

    public RecycleViewDivider(Context context) {
        super(context);
    }


    @Nullable
    @Override
    public Y_Divider getDivider(int itemPosition) {
        // The item position is unused; every item gets the same divider, built anew on each call.
        return new Y_DividerBuilder()
                .setLeftSideLine(true, color, width, 0, 0)
                .setBottomSideLine(true, color, width, 0, 0)
                .setTopSideLine(true, color, width, 0, 0)
                .setRightSideLine(true, color, width, 0, 0)
                .create();
    }

    /**
     * Sets only the color; the width stays at its default of 10.
     */
    public RecycleViewDivider(Context context, int color) {
        super(context);
        this.color = color;
    }

    public RecycleViewDivider(Context context, int width, int color) {
        super(context);
        this.width = width;
        this.color = color;
    }
}
