package com.belsavan.ad.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The ad library's key-value store. It opens the app's key-value file (MMKV id
 * "SharedPreferences_ruit", the one MMKVUtils writes), so values the app saves there, such as
 * "adlistposition" and "key_viptime", read back the same here. Before {@link #init} every getter
 * returns its default and every putter does nothing.
 */
public class SPUtils {
    private static final String NAME = "SharedPreferences_ruit";
    private static MMKV kv;

    public static void init(Context context) {
        MMKV.initialize(context);
        kv = MMKV.mmkvWithID(NAME);
    }

    public static String getString(String key, String defValue) {
        if (kv == null) return defValue;
        String value = kv.decodeString(key, defValue);
        return value == null ? defValue : value;
    }

    public static long getLong(String key, long defValue) {
        return kv == null ? defValue : kv.decodeLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return kv == null ? defValue : kv.decodeBool(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return kv == null ? defValue : kv.decodeInt(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return kv == null ? defValue : kv.decodeFloat(key, defValue);
    }

    public static void putString(String key, String value) {
        if (kv != null) kv.encode(key, value);
    }

    public static void putLong(String key, long value) {
        if (kv != null) kv.encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        if (kv != null) kv.encode(key, value);
    }

    public static void putInt(String key, int value) {
        if (kv != null) kv.encode(key, value);
    }

    public static void putFloat(String key, float value) {
        if (kv != null) kv.encode(key, value);
    }
}
