package com.jalvilia.util

import android.content.Context
import android.os.Debug
import android.provider.Settings
import java.io.File

/**
 * Checks of the device the app runs on, reported with the run environment.
 */
object RunEnvUtil {
    fun isDevModeEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    fun isDebuggerAttached(): Boolean = Debug.isDebuggerConnected()

    /** Xposed or Substrate classes are loadable. */
    fun isHookDetected(): Boolean = listOf(
        "de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"
    ).any { runCatching { Class.forName(it) }.isSuccess }

    /** A su binary is on one of the usual paths. */
    fun isRooted(): Boolean = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/app/Superuser.apk"
    ).any { File(it).exists() }
}
