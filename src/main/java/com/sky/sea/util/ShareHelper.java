package com.sky.sea.util;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Shares a page by the system's share sheet: its title, text and address as one text.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareContent(Activity activity, String title, String content, String targetUrl) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, content, targetUrl}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) text.append('\n');
                text.append(part);
            }
        }
        com.jalvilia.util.ShareHelper.shareTo(activity, "System", text.toString());
    }

    /** The page's image is not shared here: the same text goes out. */
    public static void shareContentWithImage(Activity activity, String title, String content, String targetUrl) {
        shareContent(activity, title, content, targetUrl);
    }
}
