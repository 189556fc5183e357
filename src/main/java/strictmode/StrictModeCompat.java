/*
 * Static helper that calls permitUnsafeIntentLaunch on a VmPolicy builder and returns whatever
 * that call returns.
 */
package strictmode;

import android.os.StrictMode;

import androidx.annotation.DoNotInline;

abstract public class StrictModeCompat {

    @DoNotInline
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(
            StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
