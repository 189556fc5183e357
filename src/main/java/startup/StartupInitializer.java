package startup;

/**
 * Start hook run once from App.onCreate after the ad platform init. It only records that the start
 * sequence got this far; a second call does nothing.
 */
public class StartupInitializer {
    private static volatile boolean initialized;

    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
    }
}
