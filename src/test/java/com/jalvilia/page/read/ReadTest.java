package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.page.novelDetail.NovelDetailActivity;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Reading from a book's detail: the chapter's text comes from the server encrypted and is laid out in pages. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {

    @Test
    public void aChapterIsReadAndAPageTurned() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        openDetail(host, "1001");
        assertTrue(host.tap("tv_read"));
        runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        assertTrue(host.top() instanceof ReadActivity);
        ReadActivity reader = (ReadActivity) host.top();
        assertEquals(0, ReadActivity.Companion.getChapterPos());
        assertTrue(pageText(reader).contains("The lawyer's letter said the lighthouse was hers"));

        tapRightSide(reader.binding.browserHorizon);
        runUntil(host, () -> ReadActivity.Companion.getChapterPos() == 1);
        assertEquals(1, ReadActivity.Companion.getChapterPos());
        assertTrue(pageText(reader).contains("Every envelope was stamped"));
        FontSettingTest.closeAll(host);
    }

    @Test
    public void aBookReopenedAfterTurningBackAChapterResumesThere() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        openDetail(host, "1003");
        assertTrue(host.tap("tv_read"));
        runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        ReadActivity reader = (ReadActivity) host.top();
        tapRightSide(reader.binding.browserHorizon);
        runUntil(host, () -> ReadActivity.Companion.getChapterPos() == 1);
        // Back to the first chapter, whose pages are already laid out (no fetch records it).
        assertTrue(host.touch(40, 235, 0));
        runUntil(host, () -> ReadActivity.Companion.getChapterPos() == 0);
        assertTrue(pageText(reader).contains("Ada could tell rain"));
        host.back();
        host.run(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the read button takes a tap a second after the last

        openDetail(host, "1003");
        runUntil(host, () -> {
            if (host.top() instanceof NovelDetailActivity) {
                host.tap("tv_read"); // again if the button dropped it as a repeated tap
            }
            return host.top() instanceof ReadActivity && host.top() != reader
                    && !((ReadActivity) host.top()).getTxtPageList().isEmpty();
        });
        assertEquals(0, ReadActivity.Companion.getChapterPos());
        assertTrue(pageText((ReadActivity) host.top()).contains("Ada could tell rain"));
        FontSettingTest.closeAll(host);
    }

    @Test
    public void aNewReaderClosesTheOneOpenBelow() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        openDetail(host, "1001");
        assertTrue(host.tap("tv_read"));
        runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        ReadActivity first = (ReadActivity) host.top();

        openDetail(host, "1003");
        runUntil(host, () -> {
            if (host.top() instanceof NovelDetailActivity) {
                host.tap("tv_read"); // again if the button dropped it as a repeated tap
            }
            return host.top() instanceof ReadActivity && host.top() != first
                    && !((ReadActivity) host.top()).getTxtPageList().isEmpty();
        });
        ReadActivity second = (ReadActivity) host.top();
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertTrue(pageText(second).contains("Ada could tell rain"));
        FontSettingTest.closeAll(host);
    }

    /** The page footer's tip text has a colour one can see from the reader's first layout. */
    @Test
    public void theTipTextIsVisibleFromTheFirstLayout() {
        ReaderConfigManager config = new ReaderConfigManager();
        config.initialize(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get());
        assertEquals(255, android.graphics.Color.alpha(config.tipPaint.getColor()));
    }

    /** A book's detail as the app opens it, once the server's detail has come (its buttons act on it). */
    public static NovelDetailActivity openDetail(Host host, String novelId) {
        Intent intent = NovelDetailActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), novelId, false);
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        runUntil(host, () -> host.top() instanceof NovelDetailActivity
                && ((NovelDetailActivity) host.top()).getMViewModel().getVmNovelDetailInfoResp().getValue() != null);
        return (NovelDetailActivity) host.top();
    }

    /** Lets time pass until the condition holds (at most 10 s). */
    public static void runUntil(Host host, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            host.run(200);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** Opens the reader's chapter drawer from its menu; the drawer slides in as the screen is drawn. */
    static void openDrawer(Host host, ReadActivity reader) {
        assertTrue(host.tap("llWgDpMenu"));
        View screen = reader.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        runUntil(host, () -> {
            screen.draw(canvas);
            return reader.binding.subdrawerlayout.isDrawerOpen(reader.binding.rlWatch);
        });
    }

    /** The text of the page the reader shows. */
    static String pageText(ReadActivity reader) {
        if (reader.getTxtPageList().isEmpty()) {
            return "";
        }
        TxtPage page = reader.getTxtPageList().get(reader.getTxtPagePosition());
        return page.lines == null ? "" : String.join("", page.lines);
    }

    /** A tap on the right third of the page, where the reader turns to the next page. */
    static void tapRightSide(View pager) {
        float x = pager.getWidth() * 5f / 6f;
        float y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
