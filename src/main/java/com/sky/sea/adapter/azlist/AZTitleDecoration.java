/*
 * Draws the A-Z list's section headers as item decoration. getItemOffsets opens a band-high gap
 * above each row whose letter differs from the row before it, onDraw paints a band with that
 * letter into the gap, and onDrawOver paints the current section's band over the top of the list.
 * Letters come from the list's adapter only when it is an ItemAdapter; with any other adapter no
 * gap or band appears. TitleCallback holds the pixel sizes and paints, made once from a context.
 */
package com.sky.sea.adapter.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pointsculture.funflip.R;

/**
 * Section titles of the A-Z list: above the first row of each letter (as ItemAdapter gives it) a band
 * with that letter is drawn, and the current letter stays pinned at the top while its rows scroll.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** How the titles look: the band's height, its colours and the letter's size, for a context. */
    public static class TitleCallback {
        final int height;
        final int padding;
        final Paint background = new Paint();
        final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        public TitleCallback(Context context) {
            // Sizes are turned from dp and sp into pixels once, here; at a density of 3 the 28dp
            // band is 84px and the 16dp inset is 48px.
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            background.setColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
            text.setColor(ContextCompat.getColor(context, R.color.article_list_gray));
            text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        }
    }

    private final TitleCallback callback;

    public AZTitleDecoration(TitleCallback callback) {
        this.callback = callback;
    }

    private static String letter(RecyclerView parent, int position) {
        if (parent.getAdapter() instanceof ItemAdapter) {
            return ((ItemAdapter) parent.getAdapter()).getSortLetters(position);
        }
        return null;
    }

    private static boolean startsSection(RecyclerView parent, int position) {
        String current = letter(parent, position);
        // A row starts a section when it has a letter and is either the first row or differs from
        // the previous row's letter; a position outside the list has no letter, so it never starts
        // one.
        return current != null && (position == 0 || !current.equals(letter(parent, position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(parent, position)) {
            outRect.set(0, callback.height, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsSection(parent, position)) {
                // The band fills the gap that getItemOffsets left, from the child's top minus the
                // band height down to the child's top.
                drawTitle(c, parent, child.getTop() - callback.height, letter(parent, position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String current = letter(parent, position);
        if (current == null) {
            return;
        }
        int top = 0;
        // The next section's title pushes the pinned one up as it arrives.
        if (!current.equals(letter(parent, position + 1)) && first.getBottom() < callback.height) {
            // With an 84px band, if the top row is the last of its letter and its bottom is at
            // 30px, top becomes 30 - 84 = -54, so the pinned band ends at 30, exactly where the
            // next section's band starts.
            top = first.getBottom() - callback.height;
        }
        drawTitle(c, parent, top, current);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + callback.height, callback.background);
        Paint.FontMetrics fm = callback.text.getFontMetrics();
        // This centres the font box in the band: with fm.top -40 and fm.bottom 10 in an 84px band,
        // the baseline is top + (84 - 10 + 40) / 2 = top + 57, so the glyphs span 17 to 67.
        float baseline = top + (callback.height - fm.bottom - fm.top) / 2f;
        c.drawText(title, parent.getPaddingLeft() + callback.padding, baseline, callback.text);
    }
}
