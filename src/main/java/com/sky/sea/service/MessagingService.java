/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is saved to shared
 * preferences, and the data title and body of each message are passed to ProcessCustomMessage.
 */
package com.sky.sea.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sky.sea.push.ProcessCustomMessage;

import prefs.SharedPrefs;

public class MessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Each refresh overwrites the previous value under this key.
        SharedPrefs.putString("google_message_token", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        if (message != null) {
            try {
                // Only the data payload is read; a missing key yields null, which is passed on
                // unchanged.
                String title = message.getData().get("title");
                String text = message.getData().get("body");
                new ProcessCustomMessage().processCustomMessage(this, title, text);
            } catch (Exception e) {
                Log.e("MessagingService", "Failed to process push message", e);
            }
        }
    }


    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

}
