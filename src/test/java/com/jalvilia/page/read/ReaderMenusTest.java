/*
 * Checks the reader's menus: scroll mode, the light slider, the chapter drawer and sharing. Every
 * test starts from openMenus, which opens novel 1002 for a new guest and taps the page's centre so
 * the menu is up. JUnit builds a new instance for each test, so each test gets its own Host. The
 * @After hook resets reading to horizontal mode through ReadUtils, because the scroll-mode test
 * changes it, and then closes every screen.
 */
package com.jalvilia.page.read;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belsavan.ad.utils.ReadUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reader's menus (shown by a tap in the page's middle): scroll mode, light, the chapter drawer, share. */
@RunWith(RobolectricTestRunner.class)
public class ReaderMenusTest {
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @After
    public void close() {
        ReadUtils.setHorizontal();
        FontSettingTest.closeAll(host);
    }

    @Test
    public void aBookReadsInScrollModeAndBackInPages() throws Exception {
        ReadActivity reader = openMenus();
        assertTrue(host.tap("llWgDpFront"));
        assertTrue(host.tap("rl_vertical"));
        // rl_vertical switches to scroll mode; the wait lasts until the RecyclerView has laid out
        // at least one child.
        ReadTest.runUntil(host, () -> reader.binding.browser.getChildCount() > 0);
        assertEquals(View.GONE, reader.binding.browserHorizon.getVisibility());
        // In scroll mode the paged view is hidden and the list shows one item for each entry of
        // txtPageList.
        assertEquals(reader.getTxtPageList().size(), reader.binding.browser.getAdapter().getItemCount());
        assertTrue(ReadTest.pageText(reader).contains("every clock in Arlo's shop"));

        // A drag on past the chapter's end opens the next chapter.
        reader.binding.browser.scrollToPosition(reader.getTxtPageList().size() - 1);
        // The scroll is given time to finish before the drag, so the drag starts from the
        // chapter's last page.
        host.run(200);
        // A negative dy moves the finger upwards, which pushes the list on towards later content.
        drag(reader.binding.browser, -200);
        // Chapter positions count from 0, so 1 is the second chapter, whose title the next assert
        // looks for.
        ReadTest.runUntil(host, () -> ReadActivity.Companion.getChapterPos() == 1);
        assertTrue(ReadTest.pageText(reader).contains("The Customer in Grey"));

        assertTrue(host.tap("rl_horizontal"));
        host.run(500);
        assertEquals(View.VISIBLE, reader.binding.browserHorizon.getVisibility());
        assertEquals(View.GONE, reader.binding.browser.getVisibility());
        // Returning to pages keeps the reader on the chapter reached by scrolling.
        assertTrue(ReadTest.pageText(reader).contains("The Customer in Grey"));
    }

    @Test
    public void theLightButtonOpensTheBrightnessSlider() throws Exception {
        ReadActivity reader = openMenus();
        assertTrue(host.tap("llWgDpLight"));
        // isShown requires the slider and all its ancestors to be visible, so the light panel must
        // really be open.
        assertTrue(reader.binding.taFontMenu.brightnessSeekBar.isShown());
    }

    @Test
    public void aChapterTappedInTheDrawerIsRead() throws Exception {
        ReadActivity reader = openMenus();
        ReadTest.openDrawer(host, reader);
        assertTrue(host.tap("The Address"));
        ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("The address was a bakery"));
        // "The Address" is at position 2, the third chapter.
        assertEquals(2, ReadActivity.Companion.getChapterPos());
    }

    @Test
    public void aShareFromTheReaderIsRecordedAtTheServer() throws Exception {
        openMenus();
        assertTrue(host.tap("ivshare"));
        // The share sheet is ready once its Facebook target is on screen.
        ReadTest.runUntil(host, () -> Screen.shows(host, "Facebook"));
        assertTrue(host.tap("Facebook"));
        // The share counts for today's share task.
        ReadTest.runUntil(host, () -> {
            try {
                // BooleanSupplier cannot throw checked exceptions, so an interrupt from the task
                // query is rethrown unchecked.
                return "1".equals(call(JavaToKotlinNet.INSTANCE::queryXianShiTaskWap).itemList.get(0).completenum);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Asserted again because runUntil never fails on its own.
        assertEquals("1", call(JavaToKotlinNet.INSTANCE::queryXianShiTaskWap).itemList.get(0).completenum);
    }

    /** A new guest reads novel 1002 from its detail, and shows the reader's menus. */
    private ReadActivity openMenus() throws Exception {
        Guest.newGuest();
        ReadTest.openDetail(host, "1002");
        assertTrue(host.tap("tv_read"));
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        ReadActivity reader = (ReadActivity) host.top();
        // Tapping the page's centre shows the menus every test starts from; the short run lets
        // them appear.
        FontSettingTest.tapCenter(reader.binding.browserHorizon);
        host.run(200);
        return reader;
    }

    /** A finger drag of dy pixels down the view (up when negative). */
    private static void drag(View v, float dy) {
        // The gesture starts at the view's centre.
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of dy/4 each, 20 ms apart; with dy = -200 the finger goes to y-50, y-100,
        // y-150 and y-200, then lifts at t+100 on y+dy.
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
