package com.jalvilia.dev;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.page.splash.SplashViewModel;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the tests of the account screens share: the device's guest as the start makes it, the main looper, the mailbox. */
public final class ServerSession {
    private ServerSession() {
    }

    /** The start's guest account for this device (SplashViewModel.getTouristInfo, as the splash calls it). */
    public static String guest() throws InterruptedException {
        MMKVUtils.INSTANCE.putBoolean("GetTouristInfoDone", false);
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        return UserInfoUtils.getUserId();
    }

    /** Lets the main looper run (the coroutines and toasts post to it) until the condition holds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Counted in real sleeps: the host's clock stands still while the looper is idle.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The mails the server sent to an address, as its mailbox page shows them. */
    public static String mailbox(String address) throws Exception {
        URL url = new URL(System.getProperty("api.base.url") + "mail/" + URLEncoder.encode(address, StandardCharsets.UTF_8));
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The check code of the last mail to an address. */
    public static String lastCode(String address) throws Exception {
        String[] lines = mailbox(address).trim().split("\n");
        String last = lines[lines.length - 1];
        return last.substring(last.lastIndexOf(' ') + 1);
    }
}
