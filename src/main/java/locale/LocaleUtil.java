package locale;

import android.content.Context;

import java.util.Locale;

/**
 * The other version's locale helper.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /** The locale the context shows, as "language_COUNTRY" (for example "en_US"). */
    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "_" + locale.getCountry();
    }
}
