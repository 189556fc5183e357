package com.jalvilia.util;

/** Numbers shown and read by the reader: comment counts on icons, paragraph ids from text. */
public final class ChapterNumberUtil {
    private ChapterNumberUtil() {
    }

    /** A comment count for an icon: counts above 99 show as "99+". */
    public static String formatCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** The number in text, or 0 when it holds none. */
    public static int toNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
