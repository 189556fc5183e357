package com.jalvilia.page.video.welderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belsavan.ad.ADUtil;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.request.GetMyInfo;
import com.jalvilia.net.response.DetailShortSeriesResp;
import com.jalvilia.page.me.MeRepository;
import com.jalvilia.page.video.VideoRepository;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A drama of the short-drama SDK (channel Pangel) in ShortVideoActivity, with the replacement server running; a new guest each test. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {
    private static final long DRAMA = 2003;

    private ActivityController<ShortVideoActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Before
    public void aGuest() throws Exception {
        Guest.newGuest();
        // No ad positions (an earlier test may have stored the server's): the unlock ad is off, so points unlock.
        MMKVUtils.INSTANCE.putString("adlistposition", "");
        ADUtil.cleanAdListPosition();
    }

    @Test
    public void afterAFreeEpisodeTheLockedOneIsGatedThenUnlockedWithPointsAndPlayed() throws Exception {
        long points = points();
        screen = Robolectric.buildActivity(ShortVideoActivity.class,
                ShortVideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), DRAMA, 2)).setup();
        ShortVideoActivity activity = screen.get();

        // Episode 2 plays; at its end (30 s, the length in its file's header) the player moves on, and the app's gate
        // holds episode 3 until the server has it unlocked with the guest's points.
        Guest.playUntil(() -> label(activity).endsWith("Episode 3 (locked)"), () -> label(activity));
        Guest.playUntil(() -> label(activity).endsWith("Episode 3"), () -> label(activity));
        // Playing it, the app keeps it as the episode watched, which the server refuses for a locked one.
        Guest.playUntil(() -> detail().getLastReadPlayletEpisodesId() == 200303L, () -> label(activity));
        assertEquals(1, detail().getList().get(2).isUnlock());
        // Its 60 points were paid (the rewards for watching add a few back).
        assertTrue(points() < points);
    }

    private static DetailShortSeriesResp detail() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(DRAMA), cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long points() throws Exception {
        UserInfo me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new MeRepository().getMyInfo(new GetMyInfo(), cont));
        return Long.parseLong(me.getBalancegold());
    }

    /** The text the SDK player shows for its episode, "" before it is there. */
    private static String label(ShortVideoActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShortPlayFragment && f.getView() != null) {
                return ((TextView) ((ViewGroup) f.getView()).getChildAt(0)).getText().toString();
            }
        }
        return "";
    }
}
