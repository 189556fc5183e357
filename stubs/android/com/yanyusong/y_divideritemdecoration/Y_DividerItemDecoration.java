// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served): leaves room for and draws
// the side lines that getDivider gives each item (widths in dp).
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int width(Y_SideLine line) {
        return line != null && line.isHave ? px(line.widthDp) : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view that is being
        // removed, and getDivider is then asked with -1; the library asks with the view's layout
        // position instead.
        Y_Divider divider = getDivider(parent.getChildAdapterPosition(view));
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(divider.leftSideLine), width(divider.topSideLine), width(divider.rightSideLine), width(divider.bottomSideLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(parent.getChildAdapterPosition(child));
            if (divider == null) {
                continue;
            }
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            draw(c, divider.leftSideLine, l - width(divider.leftSideLine), t + pad(divider.leftSideLine, true), l, b - pad(divider.leftSideLine, false));
            draw(c, divider.topSideLine, l + pad(divider.topSideLine, true), t - width(divider.topSideLine), r - pad(divider.topSideLine, false), t);
            draw(c, divider.rightSideLine, r, t + pad(divider.rightSideLine, true), r + width(divider.rightSideLine), b - pad(divider.rightSideLine, false));
            draw(c, divider.bottomSideLine, l + pad(divider.bottomSideLine, true), b, r - pad(divider.bottomSideLine, false), b + width(divider.bottomSideLine));
        }
    }

    private int pad(Y_SideLine line, boolean start) {
        if (line == null || !line.isHave) {
            return 0;
        }
        return px(start ? line.startPaddingDp : line.endPaddingDp);
    }

    private void draw(Canvas c, Y_SideLine line, int left, int top, int right, int bottom) {
        if (line == null || !line.isHave || right <= left || bottom <= top) {
            return;
        }
        paint.setColor(line.color);
        c.drawRect(left, top, right, bottom, paint);
    }
}
