package util;

import prefs.SharedPrefs;

/** The other version's reader page direction (vertical scrolling or horizontal paging), kept in its preferences. */
public final class OrientationUtil {

    private static final String KEY = "reader_orientation_vertical";

    private OrientationUtil() {
    }

    public static boolean isVertical() {
        return SharedPrefs.getBoolean(KEY, false);
    }

    public static void setVertical() {
        SharedPrefs.putBoolean(KEY, true);
    }

    public static void setHorizontal() {
        SharedPrefs.putBoolean(KEY, false);
    }
}
