package com.jalvilia.page.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import com.belsavan.ad.ADUtil;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.google.gson.Gson;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.request.AdListPosition;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.response.DetailShortSeriesResp;
import com.jalvilia.net.response.PlayletInfo;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.page.splash.SplashRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A locked episode of the app's own dramas unlocked by the unlock ad (position unlock_short_play), with the server running. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdUnlockTest {
    private static final long DRAMA = 2002;

    private ActivityController<VideoActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLockedEpisodeIsUnlockedByAWatchedAdWithNoPointsSpent() throws Exception {
        Guest.newGuest();
        // The ad positions, stored as the start stores them.
        Object positions = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SplashRepository().getAdListPosition(new AdListPosition(), (Continuation) cont));
        MMKVUtils.INSTANCE.putString("adlistposition", new Gson().toJson(positions));
        ADUtil.cleanAdListPosition();
        long points = points();
        assertEquals(0, episode3().isUnlock());

        // Opened at episode 3 (150 points, more than a guest has), the app offers the unlock ad at once.
        screen = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), DRAMA, 3)).setup();
        VideoActivity activity = screen.get();
        Guest.idleUntil(() -> adClose() != null, () -> "no ad shown");
        adClose().performClick();

        // Watched: the app asks the server to unlock the episode by the ad (adVideo) and plays it.
        Guest.idleUntil(() -> activity.getBinding().viewPager2.getCurrentItem() == 2
                && activity.getMDetailShortSeriesResp().getList().get(2).isUnlock() == 1, () -> "not unlocked");
        PlayletInfo third = episode3();
        assertEquals(1, third.isUnlock());
        assertNotNull(third.getPlayletUrlList().get(0).getEpisodesUrl());
        // Nothing was taken; the watching-time box may have paid a round meanwhile.
        assertTrue("points spent", points() >= points);
    }

    /** The placeholder ad's Close button, once it is up. */
    private static Button adClose() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Button b = d.isShowing() ? (Button) Screen.find(d.getWindow().getDecorView(), Screen.text("Close")) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    private static PlayletInfo episode3() throws Exception {
        DetailShortSeriesResp detail = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(DRAMA), cont));
        return detail.getList().get(2);
    }

    private static long points() throws Exception {
        UserInfo me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new MeRepository().getMyInfo(new GetMyInfo(), cont));
        return Long.parseLong(me.getBalancegold());
    }
}
