/*
 * Handles a share-result broadcast: if the "check" extra matches a fixed Base64 code, it dismisses
 * the shared loading dialog. Either way, it aborts the broadcast.
 */
package com.sky.sea.reveive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import loading.LoadingDialog;

/**
 * 分享广播接收器
 */

public class MyShareReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String check = bundle.getString("check", "");
        String shareCode = bundle.getString("shareCode", "");
        bundle.getString("shareName", "");
        // 只处理携带正确校验码的广播
        String checkCode = new String(Base64.encode("guaguazhuan".getBytes(), Base64.DEFAULT));
        // Base64.DEFAULT ends the encoding with a newline, so the sender's "check" value needs
        // that newline too or it never matches.
        if (!checkCode.equals(check)) {
            abortBroadcast();
            return;
        }
        LoadingDialog.dismiss();
        shareCode.hashCode();
        abortBroadcast();
    }
}
