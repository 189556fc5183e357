/*
 * Turns a pushed title and body into a notification drawn with a custom small layout; each call
 * posts a new notification, and a tap starts the app's launch activity when it has one.
 */
package com.sky.sea.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pointsculture.funflip.R;

/**
 * Shows a pushed message (its title and body) as a notification in the small notify layout; a tap
 * opens the app.
 */
public class ProcessCustomMessage {

    /**
     * From Android 8 on every notification must name a channel, and this id doubles as the
     * channel's visible name.
     */
    private static final String CHANNEL_ID = "push_message";

    public void processCustomMessage(Context context, String title, String text) {
        // Nothing is shown when both parts are empty; if only one is empty, the notification still
        // posts with that text blank.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists changes nothing, so this can safely run
            // on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notify_small_layout);
        views.setImageViewResource(R.id.iv_icon, R.mipmap.ic_launcher);
        views.setTextViewText(R.id.tv_notify_title_small, title);
        views.setTextViewText(R.id.tv_notify_content_small, text);
        // Null when the package has no launcher activity; the notification then posts without a
        // tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setCustomContentView(views)
                .setAutoCancel(true);
        if (launch != null) {
            // Android 12 and later require PendingIntents to state mutability, and this one never
            // needs changing.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        // The time in milliseconds, cut to its low 32 bits and possibly negative, is the id, so
        // messages posted in different milliseconds never replace one another.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
