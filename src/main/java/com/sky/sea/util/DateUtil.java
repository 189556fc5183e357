package com.sky.sea.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The other version's date strings: today's date (the daily reading cap's stamp) and the time of a reading step. */
public final class DateUtil {

    private DateUtil() {
    }

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
