/*
 * Checks whether a package is installed by asking PackageManager for its info, and returns this
 * app's own package name.
 */
package com.jalvilia.util

import android.content.Context
import android.content.pm.PackageManager

/** Whether another app is installed, and this app's own package name. */
object AppInstallUtil {
    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        // A null context or an empty name gives false without asking PackageManager.
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
