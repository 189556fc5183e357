/*
 * Resolves the app's display language: a code saved under "language" in MMKV wins, otherwise the
 * system language from AppUtils is used. getLocale turns that code into a Locale for one of ten
 * supported languages, and getLanguageCode returns the matching code string. Both fall back to US
 * English for anything else. setLocale applies a Locale to a context's resources.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.example.mvvm.mmkv.MMKVUtils;

import java.util.Locale;

public abstract class LanguageUtils {

    public static Locale getLocale() {
        String lang = MMKVUtils.INSTANCE.getString("language", "");
        // An empty or absent saved value means no language was chosen, so the device language is
        // used instead.
        if (TextUtils.isEmpty(lang)) {
            lang = AppUtils.INSTANCE.getSystemLanguage();
        }

        switch (lang) {
            case "en_US":
                return Locale.US;
            case "pt_PT":
                return new Locale("pt", "PT");
            case "ko_KR":
                return Locale.KOREA;
            case "ja_JP":
                return Locale.JAPAN;
            case "es_ES":
                return new Locale("es", "ES");
            case "id_ID":
                // Indonesian is built with the "in" language code rather than "id", while the
                // stored code stays "id_ID".
                return new Locale("in", "ID");
            case "vi_VN":
                return new Locale("vi", "VN");
            case "th_TH":
                return new Locale("th", "TH");
            case "zh_CN":
                return Locale.SIMPLIFIED_CHINESE;
            case "zh_TW":
                return Locale.TRADITIONAL_CHINESE;
            default:
                // Unsupported codes, for example "fr_FR", fall back to US English.
                return Locale.US;
        }
    }

    public static void setLocale(Context context, Locale locale) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // The display metrics are passed back unchanged, so only the locale of this context's
        // resources changes.
        context.getResources().updateConfiguration(configuration, displayMetrics);

    }


    public static String getLanguageCode() {
        String lang = MMKVUtils.INSTANCE.getString("language", "");
        if (TextUtils.isEmpty(lang)) {
            lang = AppUtils.INSTANCE.getSystemLanguage();
        }
        // Must list the same codes as getLocale so that the code and the Locale agree; unknown
        // input again yields "en_US".
        switch (lang) {
            case "en_US":
                return "en_US";
            case "pt_PT":
                return "pt_PT";
            case "ko_KR":
                return "ko_KR";
            case "ja_JP":
                return "ja_JP";
            case "es_ES":
                return "es_ES";
            case "id_ID":
                return "id_ID";
            case "vi_VN":
                return "vi_VN";
            case "th_TH":
                return "th_TH";
            case "zh_CN":
                return "zh_CN";
            case "zh_TW":
                return "zh_TW";
            default:
                return "en_US";
        }
    }
}
