/*
 * Shows a circular progress bar with an icon, inflated from a layout. The icon is a coins image
 * while progress is below the bar's maximum. At the maximum it becomes a chest that wobbles
 * through an infinitely repeating rotation animator. chestOpen is the shared state: the progress
 * setters and showCoins/showChest write it, attaching to a window reads it to restart the wobble,
 * and detaching cancels the animator.
 */
package com.sky.sea.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pointsculture.funflip.R;
import com.sky.sea.callback.IProgressMaxListener;
import com.sky.sea.util.view.CustomCircleProgressBar;

public class ReadGroupProgressView extends RelativeLayout {
    public CustomCircleProgressBar progressBar;
    public ImageView iconView;

    public boolean chestOpen;
    public ObjectAnimator rotateAnimator;

    public ReadGroupProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflation must come before the findViewById lookups, and the animator is built last because
     * it targets iconView.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_read_progress_layout, this, true);
        progressBar = findViewById(R.id.roundProgress_view);
        iconView = findViewById(R.id.icon);
        createRotateAnimator();
    }

    /**
     * Only cancels the progress bar's current animation.
     */
    public void startBarAnimation() {
        if (progressBar != null) {
            progressBar.cancelAnimation();
        }
    }

    public final void createRotateAnimator() {
        // Rotation keyframes in degrees, played over 1500 ms per cycle and repeated until
        // showCoins, showChest or detaching from the window cancels them.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f);
        rotateAnimator.setDuration(1500);
        // -1 表示动画循环播放
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void setProgressAnimated(int currentValue, int targetValue, int duration) {
        if (progressBar != null) {
            progressBar.setProgressAnimated(currentValue, targetValue, duration);
        }
    }

    /**
     * Returns 0 when the layout has no progress bar.
     */
    public float getProgress() {
        if (progressBar != null) {
            return progressBar.getProgress();
        }
        return 0;
    }

    /**
     * Cancelling stops the wobble when switching back to the coins image.
     */
    public void showCoins() {
        chestOpen = false;
        if (iconView != null) {
            iconView.setImageResource(R.drawable.icon_coins_read);
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }

    public void showChest() {
        chestOpen = true;
        if (iconView != null) {
            iconView.setImageResource(R.drawable.icon_treasurechest);
            if (rotateAnimator != null) {
                // Cancelling first makes a repeated call restart the wobble from its first
                // keyframe instead of being ignored.
                rotateAnimator.cancel();
                rotateAnimator.start();
            }
        }
    }

    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgressByInit(progress);
            // The chest shows only when progress equals the bar's maximum exactly; for example,
            // with a maximum of 100, a progress of 99 still shows coins.
            chestOpen = progress == progressBar.getMaxProgress();
            if (chestOpen) {
                showChest();
            } else {
                showCoins();
            }
        }
    }

    public void setProgressByInit(int progress) {
        if (progressBar != null) {
            progressBar.setProgressByInit(progress);
            // Same flow as setProgress: the bar value is set, then the icon is switched on the max
            // comparison.
            chestOpen = progress == progressBar.getMaxProgress();
            if (chestOpen) {
                showChest();
            } else {
                showCoins();
            }
        }
    }

    public void setProgressMaxListener(IProgressMaxListener iProgressMaxListener) {
        if (progressBar != null) {
            progressBar.setProgressMaxListener(iProgressMaxListener);
        }
    }


    public boolean isChestOpen() {
        return chestOpen;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the view is reattached with the chest showing, the wobble resumes; the isStarted
        // check avoids restarting one that is already running.
        if (chestOpen && rotateAnimator != null && !rotateAnimator.isStarted()) {
            rotateAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled before the superclass detaches, so it does not keep rotating
        // an icon that is off screen.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
