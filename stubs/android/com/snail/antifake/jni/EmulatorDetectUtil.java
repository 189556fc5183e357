// Stand-in for AntiFake (native emulator check, not served): answers "not an emulator".
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }

    public static boolean isEmulatorFromAll(Context context) {
        return false;
    }

    public static boolean isEmulatorFromArch() {
        return false;
    }
}
