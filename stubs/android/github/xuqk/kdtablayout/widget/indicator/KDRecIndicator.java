// Stand-in for KDTabLayout (not served on Maven Central here): a rounded bar under the current tab that stretches between tabs while scrolling.
package github.xuqk.kdtablayout.widget.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import github.xuqk.kdtablayout.KDTabLayout;
import github.xuqk.kdtablayout.widget.KDTabIndicator;

public class KDRecIndicator extends KDTabIndicator {
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float indicatorWidth;
    private float indicatorHeight;
    private float cornerRadius;
    private float marginBottom;
    private int mode;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public KDRecIndicator(KDTabLayout tabLayout) {
        density = tabLayout.getResources().getDisplayMetrics().density;
        indicatorWidth = 20 * density;
        indicatorHeight = 3 * density;
    }

    public void setIndicatorWidth(float width) {
        indicatorWidth = width * density;
    }

    public void setIndicatorHeight(float height) {
        indicatorHeight = height * density;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius * density;
    }

    public void setMarginBottom(float margin) {
        marginBottom = margin * density;
    }

    /** 1: fixed indicatorWidth; otherwise as wide as the tab's content. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    @Override
    public void draw(Canvas canvas, float fromCenter, float fromWidth, float toCenter, float toWidth, float fraction, int height) {
        float fromHalf = (mode == 1 ? indicatorWidth : fromWidth) / 2;
        float toHalf = (mode == 1 ? indicatorWidth : toWidth) / 2;
        boolean forward = toCenter >= fromCenter;
        float leadFraction = endInterpolator.getInterpolation(fraction);
        float trailFraction = startInterpolator.getInterpolation(fraction);
        float left = (fromCenter - fromHalf) + ((toCenter - toHalf) - (fromCenter - fromHalf)) * (forward ? trailFraction : leadFraction);
        float right = (fromCenter + fromHalf) + ((toCenter + toHalf) - (fromCenter + fromHalf)) * (forward ? leadFraction : trailFraction);
        rect.set(left, height - marginBottom - indicatorHeight, right, height - marginBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
