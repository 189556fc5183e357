/*
 * Runs the home view model's two background checks for a fresh guest, then polls the server's
 * per-user view until both have landed and checks what arrived. setUp hands the Robolectric
 * application to the network helper and the key-value store before any test code runs. The only
 * value passed between the steps is the user id, which the new guest supplies and serverView uses
 * to build its URL. Polling is needed because the test gets no result back from either call that
 * it could wait on.
 */
package com.jalvilia.page.home;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilia.dev.Guest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        // The guest is created first so that UserInfoUtils has a user id to read next, and
        // serverView queries that id.
        Guest.newGuest();
        String userId = UserInfoUtils.getUserId();

        HomeViewModel vm = new HomeViewModel();
        vm.saveAndroidRunEnvironment();
        vm.checkPlayIntegrity();
        // Both conditions must hold. runEnvironment becomes a JSON object once the report is
        // stored, and integrity leaves "unchecked" once the check's outcome is stored. Waiting on
        // only one would let the assertions below race the other.
        idleUntil(() -> {
            JsonObject state = serverView(userId);
            return state.get("runEnvironment").isJsonObject() && !state.get("integrity").getAsString().equals("unchecked");
        });

        JsonObject state = serverView(userId);
        JsonObject report = state.getAsJsonObject("runEnvironment");
        // Each of the four flags must come back as the string 0 or 1. A missing key fails too,
        // because getAsString is then called on null.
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
            // The base URL comes from the api.base.url system property, and env/ is appended
            // directly, so the base must end with a slash. For example, a base ending in api/ and
            // user 42 give api/env/42.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "env/" + userId).openConnection();
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // IO failures become an AssertionError so that serverView needs no throws clause and
            // can be called inside the polling lambda.
            throw new AssertionError(e);
        }
    }
}
