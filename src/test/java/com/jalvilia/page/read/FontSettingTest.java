/*
 * Exercises the reader's display settings with native graphics, so text is measured as on a
 * device. The first test opens novel 1001's detail screen, taps read and notes the page count. It
 * then opens the font menu with a centre tap, raises the font four times, waits for the chapter to
 * be laid out again, and checks the stored size and the colours the black page sets. The second
 * test binds the end-of-book recommendation adapter in the night style and checks that the tag
 * keeps its colour. closeAll and tapCenter are shared with the other reader tests.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.response.ArticleTag;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.view.BookOverRecommendAdapter;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The reader's font menu: a bigger font lays the open chapter out again on more pages, and the black
 * page colour switches the reader to its night style; both settings are kept. (Native graphics: the
 * text is measured as on a device.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontSettingTest {
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @After
    public void close() {
        // Resets the night style a test may have chosen, so later tests start in the day style
        // even after a failure.
        ReadSettingUtil.INSTANCE.setDayStyle();
        closeAll(host);
    }

    @Test
    public void aBiggerFontGivesMorePagesAndBlackTurnsToNight() throws Exception {
        Guest.newGuest();
        Intent intent = NovelDetailActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "1001", false);
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(3000);
        assertTrue(host.tap("tv_read"));
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        ReadActivity reader = (ReadActivity) host.top();
        // This page count is the baseline that the bigger font must exceed.
        int pagesBefore = reader.getTxtPageList().size();

        tapCenter(reader.binding.browserHorizon);
        host.run(200);
        assertTrue(host.tap("llWgDpFront"));
        host.run(200);
        // Four presses take the stored size from the default 20 to the asserted 28, so each press
        // adds 2: 20 + 4 × 2 = 28.
        for (int i = 0; i < 4; i++) {
            assertTrue(host.tap("iv_text_font_plus"));
            host.run(300);
        }
        // The chapter is paginated again after the taps, so the new page count is polled rather
        // than read at once.
        ReadTest.runUntil(host, () -> reader.getTxtPageList().size() > pagesBefore);
        assertEquals(28, MMKVUtils.INSTANCE.getInt("font_size", 20));
        assertTrue("the chapter takes more pages", reader.getTxtPageList().size() > pagesBefore);
        assertTrue(ReadTest.pageText(reader).length() > 0);

        assertTrue(host.tap("cv_black"));
        host.run(500);
        assertFalse(ReadSettingUtil.INSTANCE.isDay());
        assertFalse(MMKVUtils.INSTANCE.getBoolean("day_style", true));
        // The black page sets the shared reader config's background to #222222 and its text paint
        // to #7f7f7f.
        assertEquals(Color.parseColor("#222222"), ReaderConfigManager.getInstance().bgColor);
        assertEquals(Color.parseColor("#7f7f7f"), ReaderConfigManager.getInstance().contentPaint.getColor());
    }

    /** End-of-book recommendations bound in the night style leave their tags' own colours for the day style. */
    @Test
    public void nightRecommendationsKeepTheTagColours() {
        ArticleTag tag = new ArticleTag(1, "Mystery", "#EF322E", 0);
        NovelBean novel = new NovelBean();
        novel.labelList = List.of(tag);
        ReadSettingUtil.INSTANCE.setNightStyle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BookOverRecommendAdapter adapter = new BookOverRecommendAdapter(List.of(novel));
        list.setAdapter(adapter);
        // Creating and binding one holder directly, without a layout pass, is enough to run the
        // adapter's bind code for the single novel.
        adapter.bindViewHolder(adapter.createViewHolder(list, 0), 0);
        // The tag object itself is checked after binding, so the night bind must leave its colour
        // and display style unchanged.
        assertEquals("#EF322E", tag.getLabalColor());
        assertEquals(0, tag.getDisplayStyle());
    }

    /** Finishes every screen the host holds, so none of them takes a later test's events. */
    public static void closeAll(Host host) {
        // The host runs briefly after each finish, so the activity can leave before top is read
        // again.
        while (host.top() != null) {
            host.top().finish();
            host.run(50);
        }
    }

    /** A tap in the middle of the page, where the reader shows or hides its menus. */
    static void tapCenter(View pager) {
        // A down and an up at the same point 50 ms apart make a plain tap, not a long press or a
        // swipe.
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
