/*
 * Reads and resets a stored set of module names kept in a private SharedPreferences file. Both
 * operations lock on the class, so all instances share one lock.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class SplitPrefs {
    public final Context context;

    public SplitPrefs(Context context) {
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("playcore_split_install_internal",
                Context.MODE_PRIVATE
        );
    }

    public final void clearModulesToUninstall() {
        synchronized (SplitPrefs.class) {
            // Writes an empty set rather than removing the key, and apply() saves it
            // asynchronously.
            this.getPreferences()
                    .edit()
                    .putStringSet("modules_to_uninstall_if_emulated", new HashSet<>())
                    .apply();
        }
    }

    public final Set getModulesToUninstall() {
        Set<String> modules;
        synchronized (SplitPrefs.class) {
            try {
                // The default covers a missing key; the null check and the catch also fall back to
                // an empty set, for example when the stored value has another type and
                // getStringSet throws ClassCastException.
                modules = getPreferences().getStringSet("modules_to_uninstall_if_emulated", new HashSet<>());
                if (modules == null) {
                    modules = new HashSet<>();
                }
            } catch (Exception e) {
                modules = new HashSet<>();
            }
        }
        return modules;
    }
}
