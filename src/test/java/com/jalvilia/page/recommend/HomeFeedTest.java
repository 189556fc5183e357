package com.jalvilia.page.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.response.GuessLikeNovelsResp;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.read.FontSettingTest;
import com.jalvilia.page.recommend.adapter.HomeBookVideoAdapter;
import com.jalvilia.page.recommend.widget.VerticalScrollView;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "For you" feed from the app's start, with the replacement server running (api.base.url). */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void theFeedShowsANovelAndADramaAndTheDramasLikeIsKeptByTheServer() throws Exception {
        // A new device, so the server makes a new guest for this test.
        Guest.newDevice();
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        host.run(5000);
        assertTrue(host.tap("tv_agree"));
        host.run(8000);
        HomeActivity home = (HomeActivity) host.top();
        ViewPager2 pager = home.findViewById(R.id.view_pager2);
        List<GuessLikeNovelsResp> feed = ((HomeBookVideoAdapter) pager.getAdapter()).getList();
        assertEquals("novel", feed.get(0).getType());
        assertEquals("playlet", feed.get(1).getType());
        assertTrue(text(page(pager, 0), R.id.tv_summary).contains(feed.get(0).getName()));

        pager.setCurrentItem(1, false);
        host.run(1500);
        View drama = page(pager, 1);
        assertEquals("The Wrong Wedding", text(drama, R.id.video_title));
        assertEquals(0, feed.get(1).getPlayletZan());
        assertTrue(drama.findViewById(R.id.avl_like).performClick());
        host.run(1500);

        // A new look at the feed, as after a restart, comes back liked.
        List<GuessLikeNovelsResp> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new HomeBookRepository().getHomeBookList(1, cont));
        assertEquals(feed.get(1).getPlayletId(), again.get(1).getPlayletId());
        assertEquals(1, again.get(1).getPlayletZan());
        FontSettingTest.closeAll(host);
    }

    /** A page's text box laid out before it is attached again, as a reused page is, with a text shorter than the box. */
    @Test
    public void aTextShorterThanItsBoxIsShownAgainUnscrolled() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VerticalScrollView box = new VerticalScrollView(screen, null);
        TextView text = new TextView(screen);
        text.setText("A short summary.");
        box.addView(text);
        box.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        box.layout(0, 0, 300, 300);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(box);
        assertEquals(0, box.getScrollY());
    }

    /** A tap pauses the scrolling text; a drag on it then scrolls it by hand, so the box keeps the drag from the feed's pager. */
    @Test
    public void aPausedTextKeepsTheDragFromThePager() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] pagerBlocked = new boolean[1];
        FrameLayout page = new FrameLayout(screen) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                pagerBlocked[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        VerticalScrollView box = longText(screen, page);
        touch(box, MotionEvent.ACTION_DOWN, 50);
        touch(box, MotionEvent.ACTION_UP, 50);
        touch(box, MotionEvent.ACTION_DOWN, 80);
        touch(box, MotionEvent.ACTION_MOVE, 60);
        touch(box, MotionEvent.ACTION_MOVE, 40);
        assertTrue(pagerBlocked[0]);
    }

    /** A drag on the scrolling text whose last move is a small one is no tap: it neither pauses the text nor opens the book. */
    @Test
    public void aDragEndingInASmallMoveIsNoTap() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VerticalScrollView box = longText(screen, new FrameLayout(screen));
        List<String> calls = new ArrayList<>();
        box.setCallBack(new VerticalScrollView.ScrollCallback() {
            @Override
            public void openDetail() {
                calls.add("openDetail");
            }

            @Override
            public void scrollBottom(boolean isBottom) {
            }

            @Override
            public void onClick(boolean autoScroll) {
                calls.add("onClick " + autoScroll);
            }
        });
        touch(box, MotionEvent.ACTION_DOWN, 80);
        touch(box, MotionEvent.ACTION_MOVE, 60);
        touch(box, MotionEvent.ACTION_UP, 58);
        assertEquals(List.of(), calls);
    }

    /** A 300px box laid out over a text three times its height and then put on screen in {@code page}, so it scrolls. */
    private static VerticalScrollView longText(AppCompatActivity screen, FrameLayout page) {
        VerticalScrollView box = new VerticalScrollView(screen, null);
        TextView text = new TextView(screen);
        text.setText("Every clock in the shop had stopped but one.");
        text.setMinHeight(900);
        box.addView(text);
        page.addView(box);
        box.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        box.layout(0, 0, 300, 300);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(page);
        return box;
    }

    private static void touch(View view, int action, float y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    private static View page(ViewPager2 pager, int position) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
