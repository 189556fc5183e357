package com.sky.sea.util;

/** The other version's layout arithmetic. */
public final class LayoutUtil {

    private LayoutUtil() {
    }

    /** The drag button's top: y, but never above min. */
    public static int clamp(int min, int y) {
        return Math.max(min, y);
    }
}
