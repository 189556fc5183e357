/*
 * A replacement span that keeps the width and line metrics of plain text but fills the glyphs with
 * a horizontal gradient.
 */
package span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/** Draws the spanned text with a left-to-right gradient from startColor to endColor. */
public class GradientSpan extends ReplacementSpan {
    private final int startColor;
    private final int endColor;

    public GradientSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Copying the paint's own metrics keeps the line height the same as for unspanned text.
        if (fm != null) paint.getFontMetricsInt(fm);
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        float width = paint.measureText(text, start, end);
        Shader old = paint.getShader();
        // The gradient runs only across the span's own width; because both y values are 0 it does
        // not change down the line, and CLAMP holds the end colours past the edges.
        paint.setShader(new LinearGradient(x, 0, x + width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        // The paint is shared with the rest of the layout, so its earlier shader is put back or
        // the following text would be drawn with the gradient.
        paint.setShader(old);
    }
}
