package com.jalvilia.dev;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.page.splash.SplashViewModel;

import java.util.function.BooleanSupplier;

/**
 * For tests that drive the app's view models against the replacement server (api.base.url): the
 * guest account the splash makes for a new install, and the main looper run until a result comes.
 */
public final class Guest {
    private Guest() {
    }

    /** Signs in as the guest of this device, as SplashViewModel does at the start. */
    public static void signIn() throws InterruptedException {
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        assertTrue("a guest account", !UserInfoUtils.getUserId().isEmpty());
    }

    /** Lets the main looper run (the view models' coroutines post to it) until the condition holds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
