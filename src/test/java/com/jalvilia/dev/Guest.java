package com.jalvilia.dev;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.net.request.GetConfiguration;
import com.jalvilia.net.response.GetConfigurationBean;
import com.jalvilia.page.splash.SplashRepository;
import com.jalvilia.page.splash.SplashViewModel;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

/**
 * The part of the start a screen's test needs, as App and SplashActivity do it: the net keys, the
 * key-value store, a guest account from the server and the server's configuration keys.
 */
public final class Guest {
    private Guest() {
    }

    public static void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetHelper.INSTANCE.setmContext(app)
                .setRuitAllDataKey_2("RUIT_ALL_DATA_KEY_PLACEHOLDER")
                .setRuitKey_2("RUIT_KEY_PLACEHOLDER")
                .setRuitBackKey_2("RUIT_KEY_PLACEHOLDER");
        MMKVUtils.INSTANCE.init(app);
        // Each test is a new install on a device of its own, so the server makes it a new guest.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        List<GetConfigurationBean> config = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SplashRepository().getConfiguration(new GetConfiguration(), cont));
        SplashViewModel.Companion.saveConfiguration(config);
    }

    /**
     * Lets the main looper and its clock run (the coroutines, toasts and the refresh layouts'
     * animations post to it) until the condition holds.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
