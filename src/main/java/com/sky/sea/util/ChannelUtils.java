package com.sky.sea.util;

import android.content.Context;
import android.text.TextUtils;

import com.example.mvvm.utils.AppUtils;

import prefs.SharedPrefs;

/**
 * The install channel: until the server names one (channelCode), the channel the app was built for
 * (its UMENG_CHANNEL metadata) stands in.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static void initChannel(Context context) {
        if (!TextUtils.isEmpty(SharedPrefs.getString("channelCode", ""))) {
            return;
        }
        String channel = AppUtils.INSTANCE.getApplicationMetadata(context);
        if (!TextUtils.isEmpty(channel) && !"null".equals(channel)) {
            SharedPrefs.putString("channelCode", channel);
        }
    }
}
