package com.sky.sea.util;

import android.content.Context;

import com.jalvilia.util.ApiConfig;

/**
 * The other version's image address helper: a full address stays as it is; a path the server gives
 * relative to its own address is put on the app's API address.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static String getImageUrl(Context context, String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = ApiConfig.INSTANCE.getBaseUrl();
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }
}
