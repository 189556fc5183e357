/*
 * Draws a looping two-dot loading animation as the background of a view. The view creates a
 * LoadingDrawable in every constructor and sets it as its background. Becoming visible starts the
 * drawable; becoming hidden or detached stops it. While it runs, each draw call works out the
 * animation phase from elapsed time, paints the two dots, and then invalidates itself to request
 * the next frame. That loop lasts until stop clears the running flag. The drawable sizes its
 * geometry from its bounds, so setSize must run through onBoundsChange before frames look right.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayLoadingView extends View {

    /**
     * Set up by setupDrawable in every constructor. setVisibility and onDetachedFromWindow start
     * and stop it through this field.
     */
    public LoadingDrawable loadingDrawable;

    public PlayLoadingView(Context context) {
        super(context);
        setupDrawable();
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupDrawable();
    }

    public PlayLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDrawable();
    }

    /**
     * Rounds to the nearest pixel. For example, 36 dip at density 2.75 gives 36 * 2.75 + 0.5 =
     * 99.5, which truncates to 99.
     */
    public static int dipToPx(Context context, int dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public final void setupDrawable() {
        loadingDrawable = new LoadingDrawable(getContext());
        // Setting it as the background makes this view the drawable's callback. The
        // invalidateDrawable calls in draw and start reach the view through that callback to
        // schedule redraws.
        setBackground(loadingDrawable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here means a detached view stops scheduling frames.
        loadingDrawable.stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE runs the animation. Both INVISIBLE and GONE stop it.
        if (visibility == View.VISIBLE) {
            loadingDrawable.start();
        } else {
            loadingDrawable.stop();
        }
    }

    /**
     * A square, self-invalidating drawable. Its constant fields are fixed ratios and timings set
     * in the constructor, and setSize turns them into pixel geometry.
     */
    public static class LoadingDrawable extends Drawable implements Animatable {

        public final int intrinsicSize;
        public final Context context;
        public final float pulseScale;
        public final float fadeFactor;
        public final float periodMs;
        public final long frameInterval;
        public final float radiusFactor;
        public final float marginFactor;
        public final int colorRed;
        public final int colorCyan;
        public final PorterDuffXfermode xfermode;
        public Paint paint;
        /**
         * Added to the count of completed periods before the parity test, so an odd value swaps
         * the starting colors of the two dots.
         */
        public int colorOffset = 0;
        public boolean running;
        /**
         * A value of -1 means no frame has been drawn since start. The next draw records the
         * current time as the animation origin.
         */
        public long startTime = -1;
        public float progress;
        /**
         * Stays -1 until onBoundsChange passes real bounds to setSize.
         */
        public int size = -1;
        public float offset;
        public float dotRadius;
        public float travelDistance;
        public float centerY;

        public LoadingDrawable(Context context) {
            super();
            this.context = context;
            pulseScale = 0.25F;
            fadeFactor = 0.375F;
            marginFactor = 0.16F;
            radiusFactor = 0.32F;
            periodMs = 400;
            frameInterval = 17;
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
            colorRed = Color.parseColor("#FE2C55");
            colorCyan = Color.parseColor("#25F4EE");
            intrinsicSize = dipToPx(context, 36);
        }

        @Override
        public int getIntrinsicWidth() {
            return intrinsicSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return intrinsicSize;
        }

        /**
         * Works out the geometry for a square of the given side. For example, with size 100:
         * radius = 50 * 0.32 = 16, offset = 16 + 100 * 0.16 = 32, travelDistance = 100 - 64 = 36,
         * and centerY = 50. Each dot's centre therefore moves between x = 32 and x = 68.
         */
        public void setSize(int size) {
            this.size = size;
            float radius = (size >> 1) * radiusFactor;
            offset = radius + size * marginFactor;
            dotRadius = radius;
            travelDistance = size - offset * 2;
            centerY = size / 2.0f;
        }

        @Override
        public void draw(Canvas canvas) {
            // Returns without invalidating, so once stop has run the frame loop ends after the
            // frame in progress.
            if (!isRunning()) return;

            int shift = 0;
            long currentTime = System.nanoTime() / 1000000;
            if (startTime < 0) {
                startTime = currentTime;
            }
            // Elapsed time measured in periods. For example, 1000 ms at 400 ms per period gives
            // 2.5: shift becomes 2, so flip is false when colorOffset is 0, and the phase within
            // the period is 0.5.
            float progress = (currentTime - startTime) / periodMs;
            shift = shift + (int) progress;
            // colors swap on every completed period
            boolean flip = (shift + colorOffset) % 2 == 1;
            this.progress = progress = progress - shift;

            // ease in-out
            if (progress < 0.5) {
                progress = 2 * progress * progress;
            } else {
                progress = -1 + 2 * progress * (2 - progress);
            }
            // An offscreen layer keeps the XOR below limited to the two dots. Without it, the
            // second dot would also erase whatever is already drawn behind the view.
            int layer = canvas.saveLayer(0, 0, size, size, paint, Canvas.ALL_SAVE_FLAG);
            /* growing dot */ {
                float x = offset + travelDistance * progress;
                float radius;
                // The radius rises from dotRadius to 1.25 * dotRadius at eased progress 0.5, then
                // falls back to dotRadius at 1.
                if (progress < 0.5) {
                    radius = (dotRadius + dotRadius * pulseScale * 2 * progress);
                } else {
                    radius = (dotRadius + dotRadius * pulseScale * (2 - progress * 2));
                }
                paint.setColor(flip ? colorCyan : colorRed);
                canvas.drawCircle(x, centerY, radius, paint);
            }
            /* shrinking dot, XOR-masked against the first */ {
                // Mirrored about the centre, so the two dots move in opposite directions and cross
                // mid-period.
                float x = size - (offset + travelDistance * progress);
                float radius;
                if (progress < 0.5) {
                    // The radius shrinks to (1 - 0.375) = 0.625 of dotRadius at eased progress
                    // 0.5, then returns to full size at 1.
                    radius = (dotRadius - 2 * progress * fadeFactor * dotRadius);
                } else {
                    radius = (dotRadius - (2 - progress * 2) * fadeFactor * dotRadius);
                }
                paint.setColor(flip ? colorRed : colorCyan);
                // XOR clears the area where this dot overlaps the first one inside the layer. The
                // xfermode is reset right after so that later draws paint normally.
                paint.setXfermode(xfermode);
                canvas.drawCircle(x, centerY, radius, paint);
                paint.setXfermode(null);
            }
            canvas.restoreToCount(layer);
            // Requesting another draw at the end of each frame keeps the animation going for as
            // long as it is running.
            Callback callback = getCallback();
            if (callback != null) {
                callback.invalidateDrawable(this);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            // Paint is created only in start, so alpha and color filters set before the first
            // start are dropped.
            if (paint != null) paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (paint != null) paint.setColorFilter(colorFilter);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Uses the larger side of the bounds. Non-square bounds are laid out as a square of
            // that side, starting at the top-left corner.
            int size = Math.max(bounds.width(), bounds.height());
            setSize(size);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void start() {
            // Clearing startTime makes each restart begin at phase 0. The first draw after this
            // records the new origin.
            startTime = -1;
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setStyle(Paint.Style.FILL);
            }
            running = true;
            Callback callback = getCallback();
            if (callback != null) {
                callback.invalidateDrawable(this);
            }
        }

        @Override
        public void stop() {
            // Only clears the flag. The frame already requested still draws once, sees running is
            // false, and stops rescheduling.
            running = false;
            progress = 0;
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    }
}
