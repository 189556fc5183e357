/*
 * The span reserves a width that keeps the badge's aspect ratio at the line's text height. It
 * draws the drawable scaled into that box, with the box's top at the font's ascent. getSize both
 * measures the span and copies the paint's own metrics into the line, so the badge neither grows
 * nor shrinks the line. draw calls getSize again to get the same width.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.jalvilia.storyon.R;

/**
 * Draws the exclusive-contract badge in place of the characters it covers, scaled to the text
 * height.
 */
public class ContractSpan extends ReplacementSpan {
    public Drawable drawable;

    public ContractSpan(Context context) {
        drawable = ContextCompat.getDrawable(context, R.drawable.icon_exclusive);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int height = metrics.descent - metrics.ascent;
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        // Without a drawable, or when it has no intrinsic height, the span takes a square of the
        // text height.
        if (drawable == null || drawable.getIntrinsicHeight() <= 0) {
            return height;
        }
        // A text height of 40 and a 60 by 30 drawable give 40 * 60 / 30 = 80. Multiplying first
        // keeps integer division from losing the ratio.
        return height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        if (drawable == null) {
            return;
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int width = getSize(paint, text, start, end, null);
        // y is the baseline and ascent is negative, so this is the top of the text area.
        int spanTop = y + metrics.ascent;
        drawable.setBounds(0, 0, width, metrics.descent - metrics.ascent);
        canvas.save();
        // The translation moves the origin so that bounds starting at 0,0 land at the span's
        // position, and restore undoes it for the following text.
        canvas.translate(x, spanTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
