/*
 * A singleton whose lookups return no trackers. The gesture, debug and bundle lookups return null,
 * and checkFlag returns the default it is given. When Transport.debugEnabled is set, the flag and
 * bundle lookups log that no tracker is set.
 */
package app.prefs;

import tracking.Tracker;

import org.greenrobot.osgi.framework.I1I_2;

public class TrackerRegistry {
    public static final TrackerRegistry INSTANCE = new TrackerRegistry();

    public static TrackerRegistry getInstance() {
        return INSTANCE;
    }

    public Tracker getGestureTracker() {
        return null;
    }

    public boolean checkFlag(String flagName, boolean defaultValue) {
        if (Transport.debugEnabled) {
            LoggerBase.log("Debug tracker is not set");
        }
        return defaultValue;
    }

    public I1I_2 getBundleTracker(String bundleName) {
        if (Transport.debugEnabled) {
            LoggerBase.log("Bundle tracker is not set");
        }
        return null;
    }

    public Tracker getDebugTracker() {
        return null;
    }
}
