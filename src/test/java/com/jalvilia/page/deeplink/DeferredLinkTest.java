/*
 * Simulates an install from an ad link: a system property set once for the class holds the install
 * referrer. The test cold-starts the splash, accepts the privacy dialog, then polls started
 * activities until one appears. It expects the reader opened on book 1002, the id inside the
 * referrer's encoded deep link.
 */
package com.jalvilia.page.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.storyon.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A link clicked before the install: the Play Store hands its referrer to the new install, AppsFlyer finds the deferred
 * deep link in it at the app's first start, and the app opens what the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class DeferredLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void installedFromAnAdLink() {
        // The deep link is URI-encoded so its own ? and = stay inside the deep_link_value
        // parameter instead of splitting the referrer.
        System.setProperty("install.referrer",
                "pid=book_ads&c=spring&deep_link_value=" + android.net.Uri.encode("funflip://open?articleId=1002"));
    }

    @AfterClass
    public static void noReferrer() {
        // Clearing the property after the class keeps later test classes from seeing an install
        // referrer.
        System.clearProperty("install.referrer");
    }

    @Before
    public void coldStart() throws ReflectiveOperationException {
        // Reuses DeepLinkTest's reset so no earlier test's activity count or bus listeners carry
        // into this start.
        DeepLinkTest.newProcess();
    }

    @Test
    public void aBookLinkClickedBeforeTheInstallOpensInTheReaderOnTheFirstStart() throws InterruptedException {
        // Work already posted to the main looper runs before the splash is built.
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        Intent next = null;
        long end = System.currentTimeMillis() + 15_000;
        // Looper time and wall time advance together in 50 ms steps for up to 15 seconds;
        // assertNotNull fails if nothing started by then.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002L, ((NovelBean) next.getSerializableExtra("novelBean")).getNovelId());
    }
}
