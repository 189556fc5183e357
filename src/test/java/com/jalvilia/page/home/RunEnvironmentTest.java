package com.jalvilia.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilia.page.splash.SplashViewModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's background checks reach the server: the run-environment report and the integrity check. */
@RunWith(RobolectricTestRunner.class)
public class RunEnvironmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        NetHelper.INSTANCE.setmContext(app);
        MMKVUtils.INSTANCE.init(app);
    }

    @Test
    public void theRunEnvironmentReportAndTheIntegrityOutcomeReachTheServer() throws Exception {
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        String userId = UserInfoUtils.getUserId();

        HomeViewModel vm = new HomeViewModel();
        vm.saveAndroidRunEnvironment();
        vm.checkPlayIntegrity();
        idleUntil(() -> {
            JsonObject state = serverView(userId);
            return state.get("runEnvironment").isJsonObject() && !state.get("integrity").getAsString().equals("unchecked");
        });

        JsonObject state = serverView(userId);
        JsonObject report = state.getAsJsonObject("runEnvironment");
        for (String check : new String[] {"hasVirtual", "isRooted", "isVpnUsed", "isDebuggerAttached"}) {
            String value = report.get(check).getAsString();
            assertTrue(check + "=" + value, value.equals("0") || value.equals("1"));
        }
        // The Play Integrity stand-in gives no token, so the device is reported as unverified.
        assertTrue(state.get("integrity").getAsString(), state.get("integrity").getAsString().startsWith("error: "));
    }

    /** The server's own view of a user's checks (GET env/USERID). */
    private static JsonObject serverView(String userId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "env/" + userId).openConnection();
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Time passes as on a device, so the app's delayed steps run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
