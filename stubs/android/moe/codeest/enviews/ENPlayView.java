// Stand-in for ENViews (not served on Maven Central here): a button that draws a play triangle or a pause sign and animates between them.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 1200;
    /** 0 = play triangle, 1 = pause bars. */
    private float progress;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Shows the playing state (pause sign). */
    public void play() {
        animateTo(1f);
    }

    /** Shows the paused state (play triangle). */
    public void pause() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float size = Math.min(w, h) * 0.4f;
        float cx = w / 2f, cy = h / 2f;
        path.reset();
        // The icon switches from triangle to bars at progress 0.5 with no in-between shape; the
        // library's ENPlayView morphs a circled icon through the whole animation.
        if (progress < 0.5f) {
            path.moveTo(cx - size / 2, cy - size / 2);
            path.lineTo(cx + size / 2, cy);
            path.lineTo(cx - size / 2, cy + size / 2);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            float bar = size / 3f;
            canvas.drawRect(cx - size / 2, cy - size / 2, cx - size / 2 + bar, cy + size / 2, paint);
            canvas.drawRect(cx + size / 2 - bar, cy - size / 2, cx + size / 2, cy + size / 2, paint);
        }
    }
}
