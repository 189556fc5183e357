package config;

/**
 * Process-wide switch board read after LogUtil.init: App.onCreate turns the config off for release
 * runs.
 */
public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();
    private final Config config = new Config();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private volatile boolean enabled = true;

        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
