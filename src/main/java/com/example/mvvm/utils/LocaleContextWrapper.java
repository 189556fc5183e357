/*
 * Builds a context whose resources use a given locale, for wrapping a base context; the class
 * serves only as a holder for this static factory.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleContextWrapper extends ContextWrapper {

    protected LocaleContextWrapper() {
        super(null);
    }


    public static ContextWrapper createLocalizedContext(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // Also sets the process-wide default LocaleList, so the change reaches beyond the returned
        // context.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        context = context.createConfigurationContext(configuration);
        return new ContextWrapper(context);
    }

}
