/*
 * Maps string keys onto the MMKVUtils singleton through static methods, with one getter and one
 * setter per stored type: String, int, boolean, long and float. Each getter passes the caller's
 * default straight through. init forwards the Context to MMKVUtils. put picks the typed setter
 * from the runtime class of its value.
 */
package prefs;

import android.content.Context;

import com.example.mvvm.mmkv.MMKVUtils;

/** The other version's key-value settings, kept in the app's own store (MMKVUtils). */
public final class SharedPrefs {

    /**
     * Private, so the class is used only through its static methods.
     */
    private SharedPrefs() {
    }

    public static void init(Context context) {
        MMKVUtils.INSTANCE.init(context);
    }

    public static String getString(String key, String defValue) {
        return MMKVUtils.INSTANCE.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        MMKVUtils.INSTANCE.putString(key, value);
    }

    public static int getInt(String key, int defValue) {
        return MMKVUtils.INSTANCE.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        MMKVUtils.INSTANCE.putInt(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MMKVUtils.INSTANCE.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKVUtils.INSTANCE.putBoolean(key, value);
    }

    public static long getLong(String key, long defValue) {
        return MMKVUtils.INSTANCE.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        MMKVUtils.INSTANCE.putLong(key, value);
    }

    public static float getFloat(String key, float defValue) {
        return MMKVUtils.INSTANCE.getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        MMKVUtils.INSTANCE.putFloat(key, value);
    }

    /**
     * Reads only as a string. A value that put stored as a number or boolean needs the matching
     * typed getter.
     */
    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    /** Stores the value under its own type (int, long, float, boolean; anything else as its text). */
    public static void put(String key, Object value) {
        // The checks run on the boxed type. An Integer 5 goes to putInt and a Long 5L goes to
        // putLong. A Double or Short falls through to the last branch and is stored as text, so
        // 2.5 becomes "2.5".
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            // A null value is passed on as a null string, not as the text "null" that
            // String.valueOf would give.
            putString(key, value == null ? null : String.valueOf(value));
        }
    }
}
