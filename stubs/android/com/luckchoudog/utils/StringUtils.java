// Stand-in for luckchoudog's utils library (not served): the text check the code calls.
package com.luckchoudog.utils;

public class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
