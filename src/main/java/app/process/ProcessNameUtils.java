/*
 * Finds the name of the current process and caches it in a static field. getProcessName tries
 * Application.getProcessName on API 28 and above, then the hidden
 * ActivityThread.currentProcessName through reflection, then a scan of ActivityManager's running
 * processes for this pid. It stops at the first non-empty answer. An empty result is not cached,
 * so a later call repeats the lookups.
 */
package app.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessNameUtils {
    /**
     * Empty means not yet found; getProcessName fills it.
     */
    public static String processName = "";

    public static String getCurrentProcessName() {
        String processName = "";
        try {
            final Class<?> clazz = Class.forName("android.app.ActivityThread");
            // Null parameter types select the no-argument method, and the null receiver in invoke
            // calls it as a static method.
            Method method = clazz.getDeclaredMethod("currentProcessName", (Class<?>[]) null);
            method.setAccessible(true);
            Object result = method.invoke(null, (Object[]) null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Returns the cached name, or tries each lookup in turn and caches the result.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {return processName;}

        processName = getApplicationProcessName();
        if (!TextUtils.isEmpty(processName)) {return processName;}

        processName = getCurrentProcessName();
        if (!TextUtils.isEmpty(processName)) {return processName;}

        // Only this last step uses context, so context must be non-null only when the earlier
        // lookups fail.
        processName = getProcessNameFromManager(context);
        return processName;
    }

    public static String getProcessNameFromManager(Context context) {
        String processName = "";
        int myPid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == myPid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        return processName;
    }

    public static String getApplicationProcessName() {
        String processName = "";
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        return processName;
    }
}
