package com.sky.sea.callback;

/** Told the progress when a circle progress bar reaches its maximum. */
public interface IProgressMaxListener {

    void onProgressMaxListener(float progress);
}
