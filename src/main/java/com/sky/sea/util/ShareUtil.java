package com.sky.sea.util;

import android.app.Activity;
import android.content.Context;

import com.jalvilia.util.ShareHelper;

/**
 * Shares a text (an article's id or a page address) to one channel by its code ("Facebook", "Copy",
 * "System", ...), through the app's ShareHelper; a context that is no activity shares nothing.
 */
public final class ShareUtil {

    private ShareUtil() {
    }

    public static void share(String content, String code, Context context, boolean withImage) {
        if (context instanceof Activity) {
            ShareHelper.shareTo((Activity) context, code, content);
        }
    }
}
