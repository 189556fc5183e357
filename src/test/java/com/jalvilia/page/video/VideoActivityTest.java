package com.jalvilia.page.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.belsavan.ad.ADUtil;
import com.example.mvvm.base.BaseViewModel;
import com.example.mvvm.baseNet.ApiException;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.request.UnlockShortSeriesReq;
import com.jalvilia.net.response.DetailShortSeriesResp;
import com.jalvilia.net.response.PlayletInfo;
import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.storyon.R;
import videomanager.VideoPlaybackManager;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The app's own dramas in VideoActivity, with the replacement server running (api.base.url); a new guest each test. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private static final long DRAMA = 2001;

    private ActivityController<VideoActivity> screen;
    private static VideoActivity shown;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        shown = null;
    }

    @Before
    public void aGuest() throws Exception {
        Guest.newGuest();
        // No ad positions (an earlier test may have stored the server's): the unlock ad is off, so points unlock.
        MMKVUtils.INSTANCE.putString("adlistposition", "");
        ADUtil.cleanAdListPosition();
    }

    @Test
    public void anEpisodePlaysAndItsWatchRecordReachesTheServer() throws Exception {
        screen = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), DRAMA, 1)).setup();
        VideoActivity activity = screen.get();
        shown = activity;
        idleUntil(() -> activity.getMDetailShortSeriesResp() != null && player(activity) != null);
        assertEquals("The Wrong Wedding", ((android.widget.TextView) activity.findViewById(R.id.video_detail_page_title)).getText().toString());

        // Twenty seconds in, the episode counts as watched; at its end (30 s) the next one plays.
        Guest.playUntil(() -> activity.getBinding().viewPager2.getCurrentItem() >= 1 && lastRead() != 200101L, VideoActivityTest::state);
        // The first episode's effective-watch record is kept: a second report of it adds nothing.
        Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.jalvilia.net.ApiEngine.INSTANCE.getApiService()
                        .effectivelyWatchedRecord(new com.jalvilia.net.request.EffectivelyWatchedRecordReq(DRAMA, 200101L), cont));
        assertEquals("0", ((com.example.mvvm.baseNet.BaseResponse<?>) again).getData());
    }

    @Test
    public void aLockedEpisodeAsksForUnlockingAndUnlocksWithPoints() throws Exception {
        assertEquals(0, detail().getList().get(2).isUnlock());
        long points = points();
        screen = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), DRAMA, 2)).setup();
        VideoActivity activity = screen.get();
        shown = activity;
        idleUntil(() -> activity.getMDetailShortSeriesResp() != null && player(activity) != null);

        // At the end of episode 2 the app asks the server about episode 3 (locked), unlocks it with the guest's
        // points (no rewarded ad is set up for it) and plays it.
        Guest.playUntil(() -> activity.getBinding().viewPager2.getCurrentItem() == 2 && detail3().isUnlock() == 1, VideoActivityTest::state);
        PlayletInfo third = detail().getList().get(2);
        assertEquals(1, third.isUnlock());
        assertEquals(1, third.getPlayletUrlList().size());
        // The episode's 20 points were paid (the rewards for watching add a few back).
        assertTrue(points() < points);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEpisodeDearerThanTheGuestsPointsStaysLocked() throws Exception {
        UnlockShortSeriesReq req = new UnlockShortSeriesReq(2002, 0, 200203, UnlockShortSeriesReq.Companion.getADVIDEONO(), "fameink");
        AtomicReference<Exception> failure = new AtomicReference<>();
        new BaseViewModel().launch(
                cont -> new VideoRepository().unlockShortSeries(req, (Continuation) cont),
                (e, cont) -> {
                    failure.set(e);
                    return Unit.INSTANCE;
                });
        idleUntil(() -> failure.get() != null);
        assertTrue(failure.get() instanceof ApiException);
        Screen.toastShown("Not enough points: this episode needs 150");
        DetailShortSeriesResp detail = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(2002), cont));
        assertEquals(0, detail.getList().get(2).isUnlock());
        assertTrue(detail.getList().get(2).getPlayletUrlList().isEmpty());
    }

    /**
     * Lets the episodes play until the condition holds. The player's clock is the looper's, and it starts only once the
     * episode's address has answered (in real time), so the clock runs on in small steps until the condition holds,
     * not for a set time: the server's answers come in between, as on a device.
     */
    /** The episode player that holds playback (the pager may show a rebound copy of its page meanwhile). */
    private static SampleCoverVideo player(VideoActivity activity) {
        return (SampleCoverVideo) VideoPlaybackManager.instance().listener();
    }

    private static PlayletInfo detail3() {
        try {
            return detail().getList().get(2);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long lastRead() {
        try {
            return detail().getLastReadPlayletEpisodesId();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long points() throws Exception {
        UserInfo me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new MeRepository().getMyInfo(new GetMyInfo(), cont));
        return Long.parseLong(me.getBalancegold());
    }

    private static DetailShortSeriesResp detail() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(DRAMA), cont));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        Guest.idleUntil(done, VideoActivityTest::state);
    }

    /** What the screen shows, for a time-out: its page and its player. */
    private static String state() {
        return shown == null ? "" : "page " + shown.getBinding().viewPager2.getCurrentItem()
                + (player(shown) == null ? " no player" : " " + player(shown).url + " state " + player(shown).getCurrentState());
    }
}
