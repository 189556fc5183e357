/*
 * Checks that a reply with error code 9998 from the check-version call makes the app start its
 * upgrade activity, that repeated refusals keep the same screen on top, and that the current
 * version starts nothing. Each test sends a CheckVersionReq through MeRepository via call. call
 * blocks on the coroutine, turns any failure into a returned exception, then idles the main looper
 * so started activities are recorded.
 */
package com.jalvilia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.mvvm.baseNet.ApiException;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.request.CheckVersionReq;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.storyon.R;
import com.sky.sea.home.setting.SystemUpgradeActivity;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Code 9998 (an app the server no longer serves) opens the upgrade screen from any reply, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeReplyTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Guest.appOnCreate();
    }

    @Test
    public void aReplyWith9998OpensTheUpgradeScreenWithTheServersNotice() throws Exception {
        CheckVersionReq req = new CheckVersionReq();
        req.setAppv("0.4");
        // The cast to ApiException means any other failure type fails the test with a
        // ClassCastException rather than an assertion.
        Exception failure = call(req);
        assertEquals(9998, ((ApiException) failure).getCode());

        // getNextStartedActivity consumes the recorded intent, so it is read once here and reused
        // to build the screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the upgrade screen is started", next);
        assertEquals(SystemUpgradeActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the very intent the app started lets the screen show exactly
        // what the app passed to it.
        SystemUpgradeActivity screen = Robolectric.buildActivity(SystemUpgradeActivity.class, next).setup().get();
        String notice = ((TextView) screen.findViewById(R.id.tv_update_msg)).getText().toString();
        assertTrue(notice, notice.contains("no longer supported"));
        assertEquals("2026-12-01 00:00", ((TextView) screen.findViewById(R.id.tv_update_time)).getText().toString());
    }

    @Test
    public void manyRepliesWith9998OpenOneUpgradeScreen() throws Exception {
        // Unlike the first test, this one watches the top activity through a host that prints to
        // standard output.
        Host host = new Host(System.out, new File("target/screens"));
        CheckVersionReq old = new CheckVersionReq();
        old.setAppv("0.4");
        call(old);
        host.run(100);
        Activity first = host.top();
        assertTrue(first instanceof SystemUpgradeActivity);
        // A second refused call must not start another upgrade screen: the top activity stays the
        // same object.
        call(old);
        host.run(100);
        assertSame(first, host.top());
    }

    @Test
    public void theCurrentVersionIsServedAndOpensNothing() throws Exception {
        // A request with no version set gets no failure, and no activity start is recorded.
        assertNull(call(new CheckVersionReq()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The check-version call through the app's repository; its failure, or null. */
    private static Exception call(CheckVersionReq req) {
        try {
            // runBlocking drives the suspend function on the calling thread; the lambda hands its
            // continuation to checkVersion.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new MeRepository().checkVersion(req, cont));
            return null;
        } catch (Exception e) {
            // Any exception, ApiException included, is returned rather than thrown so the tests
            // can read its code.
            return e;
        } finally {
            // Idling in finally runs what the reply posted to the main looper, on success and
            // failure alike.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
