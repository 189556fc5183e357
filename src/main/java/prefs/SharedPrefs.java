package prefs;

import android.content.Context;

import com.example.mvvm.mmkv.MMKVUtils;

/** The other version's key-value settings, kept in the app's own store (MMKVUtils). */
public final class SharedPrefs {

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
}
