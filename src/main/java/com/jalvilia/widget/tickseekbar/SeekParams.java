package com.jalvilia.widget.tickseekbar;

/**
 * State of a {@link TickSeekBar} passed to {@link OnSeekChangeListener#onSeeking}.
 */
public class SeekParams {
    public TickSeekBar seekBar;
    public int progress;
    public boolean fromUser;
    /** Index of the tick nearest to the progress, from 0 to tickCount - 1. */
    public int tickIndex;

    public SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
