package com.sky.sea.util;

import android.os.SystemClock;

/** The other version's double-tap guard: a second tap on the same view within 500 ms is a fast click. */
public final class ClickUtils {

    private static final long INTERVAL_MS = 500;
    private static int lastId;
    private static long lastTime;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastId && now - lastTime < INTERVAL_MS;
        lastId = viewId;
        lastTime = now;
        return fast;
    }
}
