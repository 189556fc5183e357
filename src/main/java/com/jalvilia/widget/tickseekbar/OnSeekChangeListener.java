package com.jalvilia.widget.tickseekbar;

/**
 * Listener of a {@link TickSeekBar}.
 */
public interface OnSeekChangeListener {

    /** Progress changed; seekParams says where and on which tick. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
