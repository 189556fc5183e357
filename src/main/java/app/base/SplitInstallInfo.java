/*
 * Classifies split names as configuration splits and extracts the module part of a split name.
 */
package app.base;

import app.logging.Logger2;

public abstract class SplitInstallInfo {
    public static final Logger2 logger = new Logger2("SplitInstallInfoProvider");

    public static String getModuleName(String moduleName) {
        // A name that starts with "config." belongs to no module, so it yields an empty string.
        if (moduleName.startsWith("config.")) {
            return "";
        }

        // Splits only at the first ".config.", so "feature.config.en" gives "feature"; a name
        // without that marker is returned whole.
        String[] allSplitName = moduleName.split("\\.config\\.", 2);
        return allSplitName[0];
    }


    /**
     * 是否是配置split
     */
    public static boolean isConfigSplit(String moduleName) {
        return moduleName.startsWith("config.") || moduleName.contains(".config.");
    }
}
