// Stand-in for Firebase Dynamic Links (attribution service): reads the deep link from the intent the app was opened with (its "link" parameter,
// or the data URI itself); no link service is asked. An open without one gets, once, the deferred link of the install: the "link"
// parameter of the Play install referrer, where the dynamic link's store page put it.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private boolean deferredTaken;

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return deferredLink();
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }

    private Task<PendingDynamicLinkData> deferredLink() {
        TaskCompletionSource<PendingDynamicLinkData> result = new TaskCompletionSource<>();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(FirebaseApp.getInstance().getApplicationContext()).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String link = null;
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK && !deferredTaken) {
                    link = Uri.parse("?" + client.getInstallReferrer().getInstallReferrer()).getQueryParameter("link");
                    client.endConnection();
                }
                deferredTaken |= link != null;
                result.setResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                result.setResult(null);
            }
        });
        return result.getTask();
    }
}
