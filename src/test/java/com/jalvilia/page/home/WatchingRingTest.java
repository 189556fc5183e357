package com.jalvilia.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.mvvm.baseNet.UserInfo;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.page.video.VideoActivity;
import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.videodragview.DragControlView;
import videomanager.VideoPlaybackManager;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The watching-time box (a round of points per readSeconds, 60, of playing) from the app's start, with the replacement
 * server running; drawn as the start command draws (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchingRingTest {
    private Host host;

    @Before
    public void start() {
        Guest.newDevice();
        // As the start command runs the app: frames come as the clock reaches them.
        ShadowChoreographer.setPaused(true);
        host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        host.run(5000);
        assertTrue(host.tap("tv_agree"));
        host.run(8000);
    }

    @Test
    public void aDramaClipInTheFeedShowsTheBoxAndPaysARoundForAMinuteOfPlaying() throws Exception {
        HomeActivity home = (HomeActivity) host.top();
        ViewPager2 pager = home.findViewById(R.id.view_pager2);
        long points = points();
        assertTrue(host.swipe("view_pager2"));
        host.run(1500);
        View box = Screen.find(v -> v instanceof DragControlView);
        assertNotNull("the box is shown over the drama clip", box);
        assertTrue(box.getRootView() == home.getWindow().getDecorView());

        // The clip (30 s) plays to its end: half a round. Played again, the minute is full: one round, paid as it
        // plays on.
        ended();
        assertEquals(points, points());
        player().findViewById(R.id.surface_container).performClick();
        ended();
        player().findViewById(R.id.surface_container).performClick();
        Guest.idleUntil(() -> points() == points + 5);

        pager.setCurrentItem(0, false);
        host.run(1500);
        assertFalse("a novel shows no box", box.isShown());
    }

    @Test
    public void theDramaPagesEpisodeAndRingRunWithTheClock() throws Exception {
        // Three seconds on the host's clock are three seconds of the first episode, and no round.
        long points = points();
        host.open("funflip://open?content_id=2001");
        host.run(3000);
        assertTrue(host.top() instanceof VideoActivity);
        SampleCoverVideo player = player();
        assertEquals(SampleCoverVideo.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(player.url, player.url.endsWith("/2001/1.mp4"));
        assertTrue(VideoPlaybackManager.instance().getCurrentPosition() <= 3000);
        assertEquals(points, points());
    }

    private static void ended() throws InterruptedException {
        Guest.playUntil(() -> player().getCurrentState() == SampleCoverVideo.CURRENT_STATE_AUTO_COMPLETE, () -> "state " + player().getCurrentState());
    }

    private static SampleCoverVideo player() {
        return (SampleCoverVideo) VideoPlaybackManager.instance().listener();
    }

    private static long points() {
        try {
            UserInfo me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new MeRepository().getMyInfo(new GetMyInfo(), cont));
            return Long.parseLong(me.getBalancegold());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
