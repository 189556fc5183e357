/*
 * Provides tag-based logging gated by bits of the shared debugFlags mask; each log method checks
 * its own bit, and setFlagBit changes bits at runtime.
 */
package app.log.util;

public abstract class DebugLog {
    /**
     * 112 sets bits 4, 5 and 6, so logInfo's bit 6 is on while bits 1 and 2 for debug, exception
     * and warn start off.
     */
    public static int debugFlags = 112;

    public static void logInfo(String tag, String format) {
        if ((debugFlags >> 6 & 1) == 1) {
            String.format("<%s>%s", tag, format);
        }
    }

    public static void logException(Throwable throwable) {
        if ((debugFlags >> 1 & 1) == 1) {
            throwable.printStackTrace();
        }
    }

    public static final void setFlagBit(int bit, int value) {
        // Clears the bit and then ORs in the shifted value, so value must be 0 or 1; for example,
        // setFlagBit(1, 1) turns 112 into 114.
        debugFlags = (value << bit) | (~(1 << bit) & debugFlags);
    }

    public static final void logDebug(String tag, String message) {
        if ((debugFlags >> 1 & 1) == 1) {
            String.format("<%s>%s", tag, message);
        }
    }

    public static final void logWarn(String tag, String message) {
        if ((debugFlags >> 2 & 1) == 1) {
            String.format("<%s>%s", tag, message);
        }
    }
}
