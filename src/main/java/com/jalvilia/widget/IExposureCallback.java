package com.jalvilia.widget;

/**
 * Told once when an {@link ExposureLayout} has been visible enough, for long enough.
 */
public interface IExposureCallback {
    void show();
}
