/*
 * Gives guarded access to the AppLog analytics SDK: getAppLogClass caches the SDK class under a
 * class-level lock, isAppLogAvailable turns load or link failures into false, and init hands setup
 * to AppLogWrapper when a context and a non-empty app id are given.
 */
package app.log.util;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.pandora.common.applog.AppLogWrapper;

public abstract class AppLogHelper {
    public static Class appLogClass;

    public static boolean isAppLogAvailable() {
        try {
            if (AppLogHelper.getAppLogClass() == null) {
                return false;
            }
            return true;
        } catch (Exception | LinkageError e) {
            return false;
        }
    }

    public static Class getAppLogClass() {
        Class appLog;
        synchronized (AppLogHelper.class) {
            if (appLogClass == null) {
                // Reading a static field forces AppLog to initialise, so a missing or broken SDK
                // fails here rather than on first use.
                IAppLogInstance ins = AppLog.a;
                appLogClass = AppLog.class;
            }
            appLog = appLogClass;
        }
        return appLog;
    }

    public static void init(Context context, String appId, String appName, String channel, boolean isDebug, boolean enableJS) {
        if (context == null) {
            return;
        }
        DebugLog.logDebug("AppLogUtils", "init appid:" + appId + ", channel:" + channel);
        if (!TextUtils.isEmpty(appId)) {
            AppLogWrapper.init(context, appId, appName, channel, isDebug, enableJS);
        }
    }
}
