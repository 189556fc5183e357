package com.jalvilia.page.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.App;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.page.video.VideoActivity;
import com.jalvilia.storyon.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A link opens the app on a cold start: DeepLinkActivity, the splash, then what the link names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void coldStart() throws ReflectiveOperationException {
        newProcess();
    }

    /**
     * Each test is a new process: no activity of an earlier test is alive, nor listens for the
     * link's events on the bus (a library singleton that outlives a Robolectric test).
     */
    static void newProcess() throws ReflectiveOperationException {
        App.Companion.setCount(0);
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        Map<?, ?> events = (Map<?, ?>) bus.get(LiveEventBusCore.get());
        events.remove("check_clipboard");
        events.remove("open_vod_by_uri");
    }

    @Test
    public void aLinkToABookOpensItInTheReaderThroughTheSplash() throws InterruptedException {
        Intent reader = startThroughTheSplash("funflip://open?articleId=1002");
        assertEquals(ReadActivity.class.getName(), reader.getComponent().getClassName());
        NovelBean novel = (NovelBean) reader.getSerializableExtra("novelBean");
        assertEquals(1002L, novel.getNovelId());
    }

    @Test
    public void aLinkToADramaOpensItsPlayerOverTheHomeScreen() throws InterruptedException {
        Intent home = startThroughTheSplash("funflipw2a://open?content_id=2001");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class, home).setup();
        Intent player = nextStarted();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2001L, player.getLongExtra("playId", 0));
        shown.pause().stop().destroy(); // no later reply reaches a screen left open for the next test
    }

    @Test
    public void aLinkWithANonNumericDramaIdLeavesTheHomeScreenOpen() throws InterruptedException {
        Intent home = startThroughTheSplash("funflipw2a://open?content_id=abc");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class, home).setup();
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                assertNotEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
            }
        }
        // The link was read and used up: it opens nothing, and the app goes on.
        assertNull(App.Companion.getUri());
        shown.pause().stop().destroy();
    }

    @Test
    public void aLinkCopiedBeforeTheFirstStartOpensOnceThePrivacyTermsAreAccepted() throws InterruptedException {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "funflip://open?content_id=2001"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class, home).setup();
        Intent player = nextStarted();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2001L, player.getLongExtra("playId", 0));
        shown.pause().stop().destroy();
        // The link is taken off the clipboard, so it opens once.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The link given to a cold app whose user agreed to the privacy terms before; the screen the splash leads to. */
    private Intent startThroughTheSplash(String link) throws InterruptedException {
        MMKVUtils.INSTANCE.putBoolean("show_privacy", false);
        Robolectric.buildActivity(DeepLinkActivity.class, linkIntent(link)).setup();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        return nextStarted();
    }

    private Intent nextStarted() throws InterruptedException {
        Intent next = null;
        long end = System.currentTimeMillis() + 15_000;
        while (next == null && System.currentTimeMillis() < end) {
            // Time passes as on a device, so the app's delayed steps run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /** The link as a browser hands it over: the manifest's filter picks DeepLinkActivity. */
    private Intent linkIntent(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, found.size());
        assertEquals(DeepLinkActivity.class.getName(), found.get(0).activityInfo.name);
        return view.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
