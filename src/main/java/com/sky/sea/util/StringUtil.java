package com.sky.sea.util;

import android.text.TextUtils;

/**
 * The other version's text check.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
