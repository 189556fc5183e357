package com.jalvilia.page.video.welderia;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.response.DetailShortSeriesResp;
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
    }

    @Test
    public void afterAFreeEpisodeTheLockedOneIsBlockedForAGuest() throws Exception {
        screen = Robolectric.buildActivity(ShortVideoActivity.class,
                ShortVideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), DRAMA, 2)).setup();
        ShortVideoActivity activity = screen.get();

        // Episode 2 plays; at its end (30 s) the player moves on, and episode 3 costs more points than the guest has.
        Guest.idleUntil(() -> label(activity).endsWith("Episode 3 (locked)"), () -> label(activity));
        DetailShortSeriesResp detail = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(DRAMA), cont));
        assertEquals(200302L, detail.getLastReadPlayletEpisodesId());
        assertEquals(0, detail.getList().get(2).isUnlock());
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
