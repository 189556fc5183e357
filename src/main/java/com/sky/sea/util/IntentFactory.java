package com.sky.sea.util;

import android.content.Context;
import android.content.Intent;

import com.jalvilia.page.history.ViewHistoryActivity;
import com.jalvilia.util.JumpHelper;

/**
 * The screen a link (jump type, address, extra) opens: the app's own router, JumpHelper. Null when the
 * link names nothing to open.
 */
public final class IntentFactory {

    /** The request code of the nickname page opened from the profile. */
    public static final int REQUEST_NICKNAME = 1101;

    private IntentFactory() {
    }

    public static Intent createIntent(Context context, String type, String url, String extra) {
        return JumpHelper.getJumpIntent(context, type, url, extra);
    }

    public static Intent create(Context context, String type, String url, String extra) {
        return JumpHelper.getJumpIntent(context, type, url, extra);
    }

    public static Intent createJumpIntent(Context context, String type, String url, String extra) {
        return JumpHelper.getJumpIntent(context, type, url, extra);
    }

    /** The app's reading history. */
    public static void openReadHistory(Context context) {
        ViewHistoryActivity.Companion.open(context);
    }

    /** The app's book store (the home screen on its book tab), where books are added to the shelf. */
    public static void openBookStore(Context context) {
        JumpHelper.openHome(context);
    }

    /** Opens what a link (jump type, address) names, as the app's router does; nothing when it names nothing. */
    public static void jump(Context context, String type, String url) {
        JumpHelper.jump(context, type, url, "");
    }

    public static void jump(Context context, String type, String url, String extra) {
        JumpHelper.jump(context, type, url, extra);
    }
}
