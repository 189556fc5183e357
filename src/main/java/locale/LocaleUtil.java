package locale;

import android.content.Context;

import com.example.mvvm.utils.LanguageUtils;

import java.util.Locale;

/**
 * The other version's locale helper; the language the user chose is the app's own (LanguageUtils).
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /** The locale the context shows, as "language_COUNTRY" (for example "en_US"). */
    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /** The chosen language's code (for example "en_US"). */
    public static String getLanguage() {
        return LanguageUtils.getLanguageCode();
    }

    public static void setLocale(Context context, Locale locale) {
        LanguageUtils.setLocale(context, locale);
    }
}
