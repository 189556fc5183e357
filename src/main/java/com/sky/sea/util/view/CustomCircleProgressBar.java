/*
 * Draws a ring progress indicator: a full circle in insideColor as the track, and an arc in
 * outsideColor whose sweep is progress divided by maxProgress times 360 degrees, starting at the
 * angle chosen by startSide. Values come from XML attributes in the three-argument constructor and
 * can be changed through setters. Progress changes either at once through setProgressByInit, or
 * over time through animateProgress. In the animated case a ValueAnimator writes progress on each
 * frame, posts a redraw and tells progressMaxListener when progress reaches maxProgress.
 */
package com.sky.sea.util.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.luckchoudog.badgeview.DisplayUtil;
import com.pointsculture.funflip.R;
import com.sky.sea.callback.IProgressMaxListener;

public class CustomCircleProgressBar extends View {

    public int insideColor;
    public int outsideColor;
    public float outsideRadius;
    public float progressWidth;
    public float progressTextSize;
    public int progressTextColor;
    /**
     * Index passed to Side.angleOf; an index with no matching Side draws from RIGHT, at 0 degrees.
     */
    public int startSide;

    /**
     * Current value in the same units as maxProgress; onDraw divides it by maxProgress to get the
     * swept fraction.
     */
    public float progress;
    public int maxProgress = 100;

    public Paint paint;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValueAnimator animator;

    public IProgressMaxListener progressMaxListener;

    /**
     * Any running animation is cancelled first, so only one animator drives progress. The delay
     * argument is the duration in seconds, so 3 gives 3000 ms, while the start delay is fixed at
     * 300 ms.
     */
    public final void animateProgress(float from, float to, int delay) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs on each frame; postInvalidate schedules onDraw with the new value.
                progress = (float) animation.getAnimatedValue();
                CustomCircleProgressBar.this.postInvalidate();
                if (progressMaxListener != null) {
                    // When the animated value equals maxProgress, the listener receives that value
                    // and the animator is cancelled, ending further frames.
                    if (progress == maxProgress) {
                        animation.removeUpdateListener(this::onAnimationUpdate);
                        progressMaxListener.onProgressMaxListener(progress);
                        if (animator != null) {
                            animator.cancel();
                        }
                    }
                }
            }
        });
        animator.setStartDelay(300);
        animator.setDuration(delay * 1000);
        // Linear timing moves progress evenly, e.g. 0 to 100 over 4 s advances 25 per second.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Negative bounds are rejected before animating. The animation starts from the given from
     * value, not from the current progress.
     */
    synchronized public void setProgressAnimated(int from, int to, int delay) {
        if (from < 0 || to < 0) {
            throw new IllegalArgumentException("progress should not be less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        animateProgress(from, to, delay);
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width serves as both the x and y of the centre.
        int center = getWidth() / 2;
        //画内圆
        paint.setColor(insideColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        // The track is a stroked circle of radius outsideRadius, so half of progressWidth lies
        // outside that radius.
        canvas.drawCircle(center, center, outsideRadius, paint);
        //画外圆弧
        paint.setColor(outsideColor);
        RectF oval = new RectF(center - outsideRadius, center - outsideRadius, center + outsideRadius, center + outsideRadius);  //用于定义的圆弧的形状和大小的界限
        // Angles in Android run clockwise from 3 o'clock. With progress 25 of 100 and startSide 1
        // (TOP, 270), the arc sweeps 90 degrees, from 12 to 3 o'clock.
        canvas.drawArc(oval, Side.angleOf(startSide), progress / maxProgress * 360, false, paint);   //根据进度画圆弧
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 自定义设置后 view大小
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        // Under EXACTLY the parent's size is used. Otherwise the size fits the ring plus half the
        // stroke on each side, e.g. radius 120 px and stroke 20 px give 260 px.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // 读取xml 里设置的大小
            width = widthSize;
        } else {
            //重新计算大小 自定义大小
            width = (int) (2 * outsideRadius + progressWidth);
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // 读取xml 里设置的高度
            height = heightSize;
        } else {
            //重新计算大小 自定义大小
            height = (int) (2 * outsideRadius + progressWidth);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 最大进度
     */
    public synchronized void setMaxProgress(int maxProgress) {
        // Only negative values are rejected, and no redraw is requested here, so the new maximum
        // shows on the next draw.
        if (maxProgress < 0) {
            throw new IllegalArgumentException("maxProgress should not be less than 0");
        }
        this.maxProgress = maxProgress;
    }

    /**
     * Sets progress without animation, and negative values become 0.
     */
    public void setProgressByInit(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > maxProgress) {
            progress = 0;
        }
        this.progress = progress;
        CustomCircleProgressBar.this.postInvalidate();
        invalidate();
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Each attribute is read by its position in the styleable array, with the given default
        // when it is absent. recycle must follow the last read.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.sky.sea.R.styleable.CustomCircleProgressBar, defStyle, 0);//使用自定义属性
        outsideColor = a.getColor(3, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        outsideRadius = a.getDimension(4, DisplayUtil.dp2px(getContext(), 60.0F));
        insideColor = a.getColor(1, ContextCompat.getColor(getContext(), R.color.inside_color));
        progressTextColor = a.getColor(6, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        progressTextSize = a.getDimension(7, DisplayUtil.dp2px(getContext(), 14.0F));
        progressWidth = a.getDimension(8, DisplayUtil.dp2px(getContext(), 10.0F));
        // By default the ring is half full, 50 of 100, drawn from BOTTOM, index 3.
        progress = a.getFloat(5, 50);
        maxProgress = a.getInt(2, 100);
        startSide = a.getInt(0, 3);
        a.recycle();    //TypedArray 回收
        paint = new Paint();
    }

    private String getProgressText() {
        StringBuilder sb = new StringBuilder();
        sb.append((int) (progress / maxProgress * 100)).append("%");
        return sb.toString();
    }

    public int getInsideColor() {
        return insideColor;
    }

    synchronized public int getMaxProgress() {
        return maxProgress;
    }

    public int getOutsideColor() {
        return outsideColor;
    }

    public float getOutsideRadius() {
        return outsideRadius;
    }

    synchronized public float getProgress() {
        return progress;
    }

    public IProgressMaxListener getProgressMaxListener() {
        return progressMaxListener;
    }

    public int getProgressTextColor() {
        return progressTextColor;
    }

    public float getProgressTextSize() {
        return progressTextSize;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public void setInsideColor(int insideColor) {
        this.insideColor = insideColor;
    }

    public void setOutsideColor(int outsideColor) {
        this.outsideColor = outsideColor;
    }

    public void setOutsideRadius(float outsideRadius) {
        this.outsideRadius = outsideRadius;
    }

    public void setProgressMaxListener(IProgressMaxListener progressMaxListener) {
        this.progressMaxListener = progressMaxListener;
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
    }

    public void setProgressTextSize(float progressTextSize) {
        this.progressTextSize = progressTextSize;
    }

    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
    }

    /**
     * 用于指示起始位置
     */
    public enum Side {
        /**
         * Angles follow Canvas.drawArc, where 0 is 3 o'clock and angles grow clockwise. The index
         * is the value stored in startSide.
         */
        LEFT(0, 180.0f),
        TOP(1, 270.0f),
        RIGHT(2, 0.0f),
        BOTTOM(3, 90.0f);

        public final int index;
        public final float angle;


        Side(int index, float angle) {
            this.index = index;
            this.angle = angle;
        }

        /**
         * A linear search over values() matches the index, and unknown indices fall back to RIGHT
         * instead of null.
         */
        public static Side fromIndex(int index) {
            for (Side side : values()) {
                if (side.hasIndex(index)) {
                    return side;
                }
            }
            return RIGHT;
        }

        public static float angleOf(int index) {
            Side side = fromIndex(index);
            if (side == null) return 0f;
            return side.getAngle();
        }

        public static Side[] all() {
            return new Side[]{LEFT, TOP, RIGHT, BOTTOM};
        }

        public float getAngle() {
            return angle;
        }

        public boolean hasIndex(int index) {
            return this.index == index;
        }
    }

}
