/*
 * Stores the reader's orientation as one MMKV boolean that is true for vertical, so an unset value
 * reads as horizontal.
 */
package com.belsavan.ad.utils;

import com.example.mvvm.mmkv.MMKVUtils;

/** The reader's page orientation (turned left-right, or scrolled up-down), kept across starts. */
public final class ReadUtils {
    /**
     * Both setters write this key, and every read falls back to false.
     */
    private static final String KEY = "read_vertical";

    private ReadUtils() {
    }

    public static boolean isVertical() {
        return MMKVUtils.INSTANCE.getBoolean(KEY, false);
    }

    public static boolean isHorizontal() {
        return !isVertical();
    }

    public static void setVertical() {
        MMKVUtils.INSTANCE.putBoolean(KEY, true);
    }

    public static void setHorizontal() {
        MMKVUtils.INSTANCE.putBoolean(KEY, false);
    }
}
