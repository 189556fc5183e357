/*
 * Wraps the app's default SharedPreferences with string and boolean getters and setters for
 * subclasses. Each getter fetches the preferences afresh and falls back to the caller's default
 * when none are available. Each setter writes one key through its own editor and commits it
 * synchronously before returning.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PreferenceStore
{
    public Context context;

    public PreferenceStore(Context context)
    {
        this.context = context;
    }

    /**
     * Appends "_preferences" to the package name, so package "a.b" gives "a.b_preferences";
     * subclasses use it as a key prefix.
     */
    public String getPreferencesName()
    {
        return getContext().getPackageName() + "_preferences";
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * Final so that every read and write, including a subclass's, goes through the same default
     * preferences file.
     */
    public final SharedPreferences getPreferences()
    {
        // Get the preferences using the context
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public String getString(String key, String defaultValue)
    {
        SharedPreferences pref = getPreferences();
        if (pref != null) {
            return pref.getString(key, defaultValue);
        }

        return defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
        SharedPreferences pref = getPreferences();
        if (pref != null) {
            return pref.getBoolean(key, defaultValue);
        }

        return defaultValue;
    }

    public boolean putString(String key, String value)
    {
        SharedPreferences pref = getPreferences();
        if (pref != null) {
            // Set preference key to value
            SharedPreferences.Editor prefsPrivateEditor = pref.edit();
            prefsPrivateEditor.putString(key, value);
            // commit() writes synchronously and its boolean result is ignored, so a true return
            // means only that preferences existed, not that the write succeeded.
            prefsPrivateEditor.commit();

            return true;
        }

        return false;
    }

    /**
     * value is boxed, so passing null fails with a NullPointerException when it is unboxed for
     * putBoolean.
     */
    public boolean putBoolean(String key, Boolean value)
    {
        SharedPreferences pref = getPreferences();
        if (pref != null) {
            // Set preference key to value
            SharedPreferences.Editor prefsPrivateEditor = pref.edit();
            prefsPrivateEditor.putBoolean(key, value);
            prefsPrivateEditor.commit();

            return true;
        }

        return false;
    }
}
