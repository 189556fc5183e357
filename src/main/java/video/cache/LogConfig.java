/*
 * Log settings copied out of a LogConfigBuilder, which starts with defaults and can be changed
 * through its public fields before build(). The builder's default log directory is the app files
 * directory plus "Log". build() swaps an empty or null path for the cache directory plus "Log"
 * before it creates the config. LogConfig's own field initialisers are always overwritten by the
 * constructor.
 */
package video.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 日志配置，使用 LogConfigBuilder 来构建
 */
public class LogConfig {

    public String tagPrefix = "";
    public int maxFileCount = 100;
    public int logLevel = 2;
    public int maxFileAge = 604800;
    public boolean consoleEnabled = true;
    public boolean fileEnabled = true;
    public int fileLevel = 2;
    public boolean compress = false;
    public String logDirPath;

    /**
     * Copies every setting from the builder, most through its static accessors; maxFileAge is read
     * from the field directly.
     */
    public LogConfig(LogConfigBuilder builder) {
        this.tagPrefix = LogConfigBuilder.getTagPrefix(builder);
        this.logDirPath = LogConfigBuilder.getLogDirPath(builder);
        this.maxFileCount = LogConfigBuilder.getMaxFileCount(builder);
        this.logLevel = LogConfigBuilder.getLogLevel(builder);
        this.maxFileAge = builder.maxFileAge;
        this.consoleEnabled = LogConfigBuilder.isConsoleEnabled(builder);
        this.fileEnabled = LogConfigBuilder.isFileEnabled(builder);
        this.fileLevel = LogConfigBuilder.getFileLevel(builder);
        this.compress = LogConfigBuilder.isCompress(builder);
    }

    public static class LogConfigBuilder {
        public final Context context;
        public String logDirPath;
        public final String logDirName;
        public String tagPrefix;
        public int maxFileCount;
        public int logLevel;
        public int maxFileAge;
        public boolean consoleEnabled;
        public boolean fileEnabled;
        public int fileLevel;
        public boolean compress;

        /**
         * Sets the same defaults as LogConfig's field initialisers, so an unchanged builder gives
         * those values.
         */
        public LogConfigBuilder(Context context) {
            this.tagPrefix = "";
            this.maxFileCount = 100;
            this.logLevel = 2;
            this.maxFileAge = 604800;
            this.consoleEnabled = true;
            this.fileEnabled = true;
            this.fileLevel = 2;
            this.logDirName = "Log";
            this.compress = false;
            this.context = context;
            // Needs a non-null context; the path here is under the files directory, not the cache
            // directory that build() falls back to.
            this.logDirPath = context.getFilesDir().getAbsolutePath() + File.separator + "Log";
        }

        /**
         * Static accessors take the builder as an argument and return its field unchanged.
         */
        public static int getMaxFileCount(LogConfigBuilder builder) {
            return builder.maxFileCount;
        }

        public static String getTagPrefix(LogConfigBuilder builder) {
            return builder.tagPrefix;
        }

        public static String getLogDirPath(LogConfigBuilder builder) {
            return builder.logDirPath;
        }

        public static boolean isConsoleEnabled(LogConfigBuilder builder) {
            return builder.consoleEnabled;
        }

        public static int getLogLevel(LogConfigBuilder builder) {
            return builder.logLevel;
        }

        public static boolean isCompress(LogConfigBuilder builder) {
            return builder.compress;
        }

        public static int getFileLevel(LogConfigBuilder builder) {
            return builder.fileLevel;
        }

        public static boolean isFileEnabled(LogConfigBuilder builder) {
            return builder.fileEnabled;
        }

        /**
         * Only a null or empty logDirPath is replaced; any other string, even one that is not a
         * real directory, is kept as is.
         */
        public LogConfig build() {
            if (TextUtils.isEmpty(this.logDirPath)) {
                this.logDirPath = (new File(this.context.getCacheDir(), "Log")).getAbsolutePath();
            }

            return new LogConfig(this);
        }
    }
}
