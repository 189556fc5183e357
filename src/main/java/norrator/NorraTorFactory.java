/*
 * Hands out a new ApplicationMediaCapabilities.Builder on each call, with nothing preset.
 */
package norrator;

import android.media.ApplicationMediaCapabilities;

public abstract class NorraTorFactory {

    /** Creates a new builder instance. */
    public static ApplicationMediaCapabilities.Builder createBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}
