/*
 * Tells whether the device's Android API level is below the given one.
 */
package ads.request;

import android.os.Build;

public abstract class SdkVersions {
    public static boolean isBelowSdk(int sdkVersion) {
        return Build.VERSION.SDK_INT < sdkVersion;
    }
}
