package device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The other version's package helper (its callers name it under several packages and the install
 * check under three names).
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's application id. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }
}
