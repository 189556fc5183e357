package com.jalvilia.page.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.net.request.DetailShortSeriesReq;
import com.jalvilia.net.response.DetailShortSeriesResp;
import com.jalvilia.net.response.PlayletInfo;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.page.video.adapter.RecyclerItemNormalHolder;
import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.storyon.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own dramas in VideoActivity, with the replacement server running (api.base.url); a new guest each test. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private static final long DRAMA = 2001;

    @Before
    public void aGuest() throws Exception {
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
    }

    @Test
    public void anEpisodePlaysAndItsWatchRecordReachesTheServer() throws Exception {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), DRAMA, 1)).setup().get();
        idleUntil(() -> player(activity) != null && player(activity).getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals("The Wrong Wedding", ((android.widget.TextView) activity.findViewById(R.id.video_detail_page_title)).getText().toString());
        assertTrue(player(activity).url.endsWith("/media/2001/1.mp4"));

        // Twenty seconds in, the episode counts as watched; at its end (30 s) the next one plays.
        play(21);
        play(10);
        idleUntil(() -> activity.getBinding().viewPager2.getCurrentItem() == 1
                && player(activity).getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertTrue(player(activity).url.endsWith("/media/2001/2.mp4"));

        DetailShortSeriesResp detail = detail();
        assertEquals(200102L, detail.getLastReadPlayletEpisodesId());
        // The first episode's effective-watch record is kept: a second report of it adds nothing.
        Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.jalvilia.net.ApiEngine.INSTANCE.getApiService()
                        .effectivelyWatchedRecord(new com.jalvilia.net.request.EffectivelyWatchedRecordReq(DRAMA, 200101L), cont));
        assertEquals("0", ((com.example.mvvm.baseNet.BaseResponse<?>) again).getData());
    }

    private static void play(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(30);
        }
    }

    private static SampleCoverVideo player(VideoActivity activity) {
        RecyclerView list = (RecyclerView) activity.getBinding().viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(activity.getBinding().viewPager2.getCurrentItem());
        return holder == null ? null : ((RecyclerItemNormalHolder) holder).getGsyVideoPlayer();
    }

    private static DetailShortSeriesResp detail() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new VideoRepository().detailShortSeries(new DetailShortSeriesReq(DRAMA), cont));
    }

    /** Lets the main looper run (the coroutines post to it) until the condition holds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
