package util;

import android.text.TextUtils;

import com.google.gson.Gson;

import prefs.SharedPrefs;
import xyz.jaldedex.myreader.entity.Setting;

/**
 * The other version's reader settings store (its callers name it under several packages; they all
 * point here): the Setting is kept as JSON in the other version's preferences.
 */
public final class SettingManager {

    private static final String KEY = "reader_setting";
    private static final SettingManager INSTANCE = new SettingManager();

    private SettingManager() {
    }

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public static Setting getSetting() {
        String json = SharedPrefs.getString(KEY, "");
        Setting setting = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Setting.class);
        return setting == null ? new Setting() : setting;
    }

    public static void saveSetting(Setting setting) {
        SharedPrefs.putString(KEY, new Gson().toJson(setting));
    }

    public boolean isDayStyle() {
        return getSetting().isDayStyle();
    }
}
