/*
 * Sends the kept advertising id to the server as a SaveDeviceAdIdRequest, but only when one is
 * stored. It keeps no state of its own, so it can run after each sign-in.
 */
package com.sky.sea.util;

import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.net.request.SaveDeviceAdIdRequest;

import http.HttpRequestSender;
import prefs.SharedPrefs;

/** After a sign-in: tells the server the device's advertising id (googleadid), now under the user. */
public final class LoginSyncUtils {

    private LoginSyncUtils() {
    }

    public static void syncOnLogin() {
        String adId = SharedPrefs.getString("googleadid", "");
        // With no stored id, no request is made.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        HttpRequestSender.send(new SaveDeviceAdIdRequest(adId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
            }

            // Both outcomes are ignored: a failed send is neither reported nor retried here.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}
