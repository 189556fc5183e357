/*
 * Reports whether the app may post notifications at three separate levels, the runtime permission,
 * the app-wide switch and one channel, and opens the matching system settings page. Each check
 * reads the current system state on every call, and nothing is cached. The two navigation methods
 * build a settings intent suited to the Android version and start it. goToAppNotificationChannel
 * falls back to goToAppSettings below Android O.
 */
package com.jalvilia.util

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Checks of the notification permission, the app's switch and a channel, and the settings pages for them. */
object NotificationUtil {
    /** Request code of the notification permission request. */
    const val notificationsPermission = 1001

    /**
     * Below Android 13 POST_NOTIFICATIONS is not a runtime permission, so the result is true
     * without asking the system.
     */
    fun isHasNotificationsPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * This is the user's app-wide switch, which can be off even while the permission is granted.
     */
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** A channel not created yet counts as enabled: it is created on the first notification. */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(channelId) ?: return true
        // A channel the user turned off has IMPORTANCE_NONE, and any other importance, however
        // low, counts as enabled.
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun goToAppSettings(context: Context) {
        // Android O and later have a notification page per app, while older versions open the
        // general app details page, addressed by a package URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // settings page.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun goToAppNotificationChannel(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            goToAppSettings(context)
            return
        }
        // Opens the page of the single channel named by the package and channel id extras.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
