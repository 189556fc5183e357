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
        return isFastClick(viewId, INTERVAL_MS);
    }

    /** A second tap on any view within 500 ms. */
    public static boolean isFastClick() {
        return isFastClick(0, INTERVAL_MS);
    }

    /** A second tap on the same view within the given time. */
    public static synchronized boolean isFastClick(int viewId, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastId && now - lastTime < intervalMs;
        lastId = viewId;
        lastTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastClick(viewId);
    }
}
