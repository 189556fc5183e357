package com.sky.sea.util;

/** The length of a text in characters (code points, so an emoji counts once); 0 for null. */
public final class TextLengthUtils {

    private TextLengthUtils() {
    }

    public static int getLength(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
