/*
 * Handles Firebase messaging callbacks: saves each refreshed push token locally and sends it to
 * the server when the device type is not 0, and turns incoming data messages into notifications
 * through PushNotifier.
 */
package com.jalvilia.service;

import android.text.TextUtils;

import com.example.mvvm.utils.UserInfoUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq;
import com.belsavan.ad.utils.SPUtils;

import app.push.PushNotifier;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SPUtils.putString("google_message_token", token);
        // The token is stored locally before this check, so it is kept even when no server update
        // is sent.
        if (UserInfoUtils.getDeviceType() != 0) {
            UpdateUserGooglePushTokenReq req = new UpdateUserGooglePushTokenReq(token);
            JavaToKotlinNet.INSTANCE.updateUserGooglePushToken(req);
        }

    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage != null) {
            try {
                // Map.get returns null for an absent key, so a message without "title" or "body"
                // passes null on; any exception from building the notification is discarded.
                String title = remoteMessage.getData().get("title");
                String content = remoteMessage.getData().get("body");
                new PushNotifier().handleMessage(this, title, content);
            } catch (Exception ignored) {
            }
        }
    }
}
