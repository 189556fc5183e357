/*
 * An item decoration that draws only a bottom line under each item. The defaults are width 1,
 * color #F9F9F9 and no start or end padding. The constructors can override width and color, and
 * also the two paddings.
 */
package com.sky.sea.weight.divider;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

public class RecycleViewNBottomDivider extends Y_DividerItemDecoration {

    private int width = 1;
    private int color = Color.parseColor("#F9F9F9");

    private float startPaddingDp = 0;
    private float endPaddingDp = 0;

    public RecycleViewNBottomDivider(Context context) {
        super(context);
    }


    @Nullable
    @Override
    public Y_Divider getDivider(int itemPosition) {
        // The same divider for every position; startPaddingDp and endPaddingDp pass through as the
        // line's start and end offsets.
        return new Y_DividerBuilder()
                .setBottomSideLine(true, color, width, startPaddingDp, endPaddingDp)
                .create();
    }


    /**
     * Sets width and color while both paddings stay 0, so the line spans the full item.
     */
    public RecycleViewNBottomDivider(Context context, int width, int color) {
        super(context);
        this.width = width;
        this.color = color;
    }

    /**
     * Use this overload to inset the bottom line from the item's start and end edges.
     */
    public RecycleViewNBottomDivider(Context context, int width, int color, float startPaddingDp, float endPaddingDp) {
        super(context);
        this.width = width;
        this.color = color;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
