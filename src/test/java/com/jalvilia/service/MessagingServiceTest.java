/*
 * Feeds push messages straight to MessagingService.onMessageReceived under Robolectric and
 * inspects what the notification manager records. Each body is a JSON string whose extra field is
 * itself JSON naming a novel or a drama. The tests check the posted title and text, then fire the
 * notification's content intent and read which activity Robolectric saw started. A message that
 * names nothing to open, or a body that is not JSON, must post nothing.
 */
package com.jalvilia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.video.VideoActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push message reaches MessagingService, which posts a notification whose tap opens what the message names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPushNamingABookPostsANotificationThatOpensTheBook() throws Exception {
        // The extra value is a JSON object serialized into a string, hence the doubled escaping;
        // its novelId 1002 must come back as the started intent's string extra.
        receive("New chapter", "{\"type\":\"3\",\"content\":\"Nine Clocks has a new chapter\",\"url\":\"\","
                + "\"extra\":\"{\\\"novelId\\\":\\\"1002\\\"}\",\"pushFormat\":\"1\",\"createTime\":\"2026-12-17 08:00:00\"}");

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New chapter", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Nine Clocks has a new chapter", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the PendingIntent makes Robolectric record the activity start, which
        // getNextStartedActivity then takes off its queue.
        n.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002", opened.getStringExtra("novelId"));
    }

    @Test
    public void aPushNamingADramaOpensItsPlayer() throws Exception {
        receive("", "{\"type\":\"3\",\"content\":\"\",\"extra\":\"{\\\"playletId\\\":2001}\",\"pushFormat\":\"1\"}");
        Notification n = notifications().get(0);
        // An empty title and content fall back to the app's name and a plain line.
        assertEquals("You have a new message", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        n.contentIntent.send();
        assertEquals(VideoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushThatNamesNothingToOpenPostsNoNotification() {
        receive("Hello", "{\"type\":\"3\",\"content\":\"no link\",\"url\":\"\",\"extra\":\"\",\"pushFormat\":\"1\"}");
        receive("Broken", "not json");
        // Neither message may post, so the list is still empty after both.
        assertTrue(notifications().isEmpty());
    }

    private void receive(String title, String body) {
        // A fresh service instance is made for each message, while the notifications collect in
        // the application's one NotificationManager shadow.
        MessagingService service = Robolectric.setupService(MessagingService.class);
        // Map.of rejects null values, so a missing title has to be passed as the empty string.
        service.onMessageReceived(new RemoteMessage(Map.of("title", title, "body", body)));
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }
}
