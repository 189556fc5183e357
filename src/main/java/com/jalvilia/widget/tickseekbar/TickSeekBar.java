/*
 * Extends the platform SeekBar and registers itself as its own change listener, turning each
 * callback into an OnSeekChangeListener call that carries the nearest tick index. The ticks split
 * 0..max into tickCount - 1 equal steps. getTickIndex and getTickProgress convert between progress
 * and tick, and releasing the thumb rounds the progress to the nearest tick.
 */
package com.jalvilia.widget.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar with evenly spaced ticks (4 over 0..90 by default, the reader's text sizes). When the
 * user lets go, the thumb snaps to the nearest tick; the listener is told the tick index.
 */
public class TickSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public int tickCount = 4;
    public OnSeekChangeListener onSeekChangeListener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(90);
        // Registering this object is what routes progress and touch events on to
        // onSeekChangeListener.
        super.setOnSeekBarChangeListener(this);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    public int getTickIndex(int progress) {
        if (tickCount < 2 || getMax() <= 0) {
            return 0;
        }
        // For example, with max 90 and 4 ticks, progress 40 gives 40 * 3 / 90 = 1.33, which rounds
        // to tick 1; progress 50 gives 1.67, which rounds to tick 2.
        return Math.round(progress * (tickCount - 1) / (float) getMax());
    }

    public int getTickProgress(int tickIndex) {
        // For example, tick 2 of 4 over max 90 gives 90 * 2 / 3 = 60.
        return tickCount < 2 ? 0 : Math.round(getMax() * tickIndex / (float) (tickCount - 1));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (onSeekChangeListener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = progress;
            params.fromUser = fromUser;
            params.tickIndex = getTickIndex(progress);
            onSeekChangeListener.onSeeking(params);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (onSeekChangeListener != null) {
            onSeekChangeListener.onStartTrackingTouch(this);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // If the snap changes the value, onProgressChanged runs first with fromUser false, so
        // onSeeking sees the snapped progress before onStopTrackingTouch.
        setProgress(getTickProgress(getTickIndex(getProgress())));
        if (onSeekChangeListener != null) {
            onSeekChangeListener.onStopTrackingTouch(this);
        }
    }
}
