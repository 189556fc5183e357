/*
 * A context wrapper that answers audio service lookups from the application context instead of the
 * wrapped one. All other services go through the base context.
 */
package app.media;

import android.content.Context;
import android.content.ContextWrapper;

import app.context.ContextHelper;

public class AppContextWrapper extends ContextWrapper {

    public AppContextWrapper(Context base) {
        super(base);
    }

    /**
     * Wraps the context; unless mode is -2 the values are passed to {@link ContextHelper} first.
     */
    public static ContextWrapper createWrapper(Context base, int mode, int value) {
        if (mode != -2) {
            ContextHelper.checkContextInfo(base, mode, value);
        }
        return new AppContextWrapper(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (AUDIO_SERVICE.equals(name)) {
            // Asking the application context keeps the audio service tied to it rather than to
            // this wrapper's base context.
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
