/*
 * Formats epoch milliseconds with a caller's date pattern in the default locale, building a fresh
 * formatter on each call.
 */
package com.jalvilia.page.read;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The clock text in the reader's footer. */
public final class TimeFormatUtil {
    private TimeFormatUtil() {
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
