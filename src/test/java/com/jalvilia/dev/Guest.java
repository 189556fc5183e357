package com.jalvilia.dev;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.belsavan.ad.reward.RewardAdUtil;
import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jalvilia.net.request.GetConfiguration;
import com.jalvilia.net.response.GetConfigurationBean;
import com.jalvilia.page.splash.SplashRepository;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.util.ClickUtil2;
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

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

    /** The start for a test run without App: {@link #appOnCreate()}, {@link #newGuest()} and the server's configuration. */
    public static void start() throws Exception {
        appOnCreate();
        newGuest();
        List<GetConfigurationBean> config = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SplashRepository().getConfiguration(new GetConfiguration(), cont));
        SplashViewModel.Companion.saveConfiguration(config);
    }

    /** What App.onCreate sets up for the net classes and the store, for a test run without App. */
    public static void appOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        NetHelper.INSTANCE.setmContext(app)
                .setRuitAllDataKey_2("RUIT_ALL_DATA_KEY_PLACEHOLDER")
                .setRuitKey_2("RUIT_KEY_PLACEHOLDER")
                .setRuitBackKey_2("RUIT_KEY_PLACEHOLDER");
        MMKVUtils.INSTANCE.init(app);
    }

    /** A new install on a device of its own ({@link #newDevice()}) and the guest account the server makes for it, as the splash gets it. */
    public static String newGuest() throws InterruptedException {
        newDevice();
        return guest();
    }

    /** This device's guest account, as the start gets it (SplashViewModel.getTouristInfo); its id. The account is read again each call (its VIP end goes to key_viptime). */
    public static String guest() throws InterruptedException {
        MMKVUtils.INSTANCE.putBoolean("GetTouristInfoDone", false);
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        assertFalse(UserInfoUtils.getUserId().isEmpty());
        return UserInfoUtils.getUserId();
    }

    /**
     * Each test is a new install on a device of its own, so the server makes it a new guest; and a new process, so
     * no tap of an earlier test counts in ClickUtil2's filter (it keeps the last tap per view id, in real time, in a
     * map that outlives a Robolectric test: a tap on the same view id within a second of an earlier test's is dropped),
     * and no earlier test's watching-time box (FloatVideoAwardViewManager's one view) times playback for this guest, nor
     * an earlier test's rewarded ad (RewardAdUtil's one instance: a load still in flight when that test ended blocks loading for a minute),
     * nor an earlier test's screens left open take this test's bus events (LiveEventBus keeps its observers for the process).
     */
    public static void newDevice() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        try {
            Field taps = ClickUtil2.class.getDeclaredField("lastClicks");
            taps.setAccessible(true);
            ((Map<?, ?>) taps.get(null)).clear();
            Field box = FloatVideoAwardViewManager.class.getDeclaredField("dragVideoControlView");
            box.setAccessible(true);
            box.set(null, null);
            Field ad = RewardAdUtil.class.getDeclaredField("rewardAdUtil");
            ad.setAccessible(true);
            ad.set(null, null);
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper and its clock run (the coroutines, toasts and the refresh layouts'
     * animations post to it) until the condition holds.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, () -> "");
    }

    /** As {@link #idleUntil(BooleanSupplier)}; a time-out tells the state given. */
    public static void idleUntil(BooleanSupplier done, Supplier<String> state) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out " + state.get(), done.getAsBoolean());
    }

    /** As {@link #idleUntil(BooleanSupplier, Supplier)} with the clock running faster, for up to a minute: players' episodes take tens of seconds. */
    public static void playUntil(BooleanSupplier done, Supplier<String> state) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue("timed out: " + state.get(), done.getAsBoolean());
    }
}
