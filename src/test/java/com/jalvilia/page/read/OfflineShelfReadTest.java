/*
 * Drives the app through a Host under Robolectric to check reading when the server cannot be
 * reached. Each test first buys a chapter through the download list while online and waits until
 * ChapterRepository holds a readable copy of it. It then points ApiConfig's base URL at a loopback
 * address and drives the reader. The first test reopens the book from the home screen's shelf and
 * uses the chapter drawer; the second stays in the reader the download was started from. Both
 * restore the saved base URL in a finally block and close every screen through
 * FontSettingTest.closeAll.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.ApiConfig;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.ChapterRepository;

/**
 * Offline, a shelf book whose last-read chapter was not downloaded opens on the reader's empty view with its menu;
 * the drawer reaches the chapter bought at download, which reads, and one neither downloaded nor read, which shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineShelfReadTest {

    @Test
    public void offlineTheEmptyViewShowsAndTheDrawerReachesADownloadedChapter() throws Exception {
        // Host output goes to a stream that discards everything, and target/screens is the
        // directory it is handed.
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        ReadTest.openDetail(host, "1001");
        // Online, the book is added to the shelf and its download list opened, so the chapter
        // bought below belongs to a shelved book.
        assertTrue(host.tap("tvDpAddBookShelf"));
        assertTrue(host.tap("ll_download_top"));
        ReadTest.runUntil(host, () -> Screen.shows(host, "Lamp Oil and Storms"));
        assertTrue(host.tap("Lamp Oil and Storms"));
        assertTrue(host.tap("tv_diamonds"));
        // The book is only left once the bought chapter (id 100104) can be read from local
        // storage, because everything after this runs without the server.
        ReadTest.runUntil(host, () -> ChapterRepository.getInstance().findReadableChapter(100104L) != null);
        host.back();

        // startActivity is called on the application context rather than an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        Intent shelf = HomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), HomeActivity.TAB_FLOW);
        RuntimeEnvironment.getApplication().startActivity(shelf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The home pop-up comes from the server over the privacy dialog; back closes it, then Agree.
        ReadTest.runUntil(host, () -> host.top() instanceof HomeActivity && Screen.shows(host, "Bookshelf")
                && Screen.find(host.windows(), Screen.id(R.id.redpacket_close)) != null);
        host.back();
        host.run(1000);
        assertTrue(host.tap("Agree"));
        host.run(1000);
        assertTrue(host.swipe("vp_follow")); // All, Dramas, Bookshelf
        host.run(500);
        assertTrue(host.swipe("vp_follow"));
        // Two swipes move the pager from its first page to the third. The wait also requires the
        // rack to be on screen (getGlobalVisibleRect), since a pager can keep off-screen pages
        // laid out.
        ReadTest.runUntil(host, () -> Screen.find(host.windows(), Screen.id(R.id.rv_book_rack)
                .and(v -> v.getGlobalVisibleRect(new Rect()) && Screen.find(v, Screen.text("The Lighthouse Keeper's Letters")) != null)) != null);

        // The real base URL is kept so the finally block can put it back for later tests.
        String server = ApiConfig.INSTANCE.getBaseUrl();
        ApiConfig.INSTANCE.setBaseUrl("http://127.0.0.1:9/");
        try {
            assertTrue(host.tap("The Lighthouse Keeper's Letters"));
            // Offline, the book opens on its last-read chapter, which was never downloaded, so the
            // reader can only show its reload screen.
            ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && Screen.shows(host, "Tap to reload"));
            ReadActivity reader = (ReadActivity) host.top();
            // getEv() is the reader's error view, and VISIBLE shows the empty state covers the
            // page.
            assertEquals(View.VISIBLE, reader.getEv().getView().getVisibility());
            ReadTest.openDrawer(host, reader);
            assertTrue(host.tap("Lamp Oil and Storms"));
            // The drawer's chapter loads from local storage, so its text appears and the error
            // view turns GONE.
            ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("The storm came in"));
            // runUntil gives up silently after 10 s, so each wait is followed by an assert that
            // fails the test if the condition never came.
            assertTrue(ReadTest.pageText(reader).contains("The storm came in"));
            assertEquals(View.GONE, reader.getEv().getView().getVisibility());
            // A chapter neither downloaded nor read shows the error again.
            ReadTest.openDrawer(host, reader);
            assertTrue(host.tap("Letters in Blue Ink"));
            ReadTest.runUntil(host, () -> reader.getEv().getView().getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, reader.getEv().getView().getVisibility());
        } finally {
            ApiConfig.INSTANCE.setBaseUrl(server);
        }
        FontSettingTest.closeAll(host);
    }

    /** Chapters downloaded from the reader's own download button read offline once back in it (Reload_Book). */
    @Test
    public void chaptersDownloadedFromTheReaderReadOfflineOnReturn() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        ReadTest.openDetail(host, "1003");
        assertTrue(host.tap("tv_read"));
        // The reader is ready once its page list is filled.
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        ReadActivity reader = (ReadActivity) host.top();
        // The chapter has no local copy yet, so finding one later proves the reader's own download
        // stored it.
        assertNull(ChapterRepository.getInstance().findReadableChapter(100303L));
        // A tap in the page's centre brings up the menu that holds iv_download.
        FontSettingTest.tapCenter(reader.binding.browserHorizon);
        host.run(200);
        assertTrue(host.tap("iv_download"));
        ReadTest.runUntil(host, () -> Screen.shows(host, "The Captain's Spoon"));
        assertTrue(host.tap("The Captain's Spoon"));
        assertTrue(host.tap("tv_diamonds"));
        ReadTest.runUntil(host, () -> ChapterRepository.getInstance().findReadableChapter(100303L) != null);
        host.back();
        // Back must return to this same reader instance, not a new one, since the test is about
        // reading offline on return to it.
        ReadTest.runUntil(host, () -> host.top() == reader);

        String server = ApiConfig.INSTANCE.getBaseUrl();
        ApiConfig.INSTANCE.setBaseUrl("http://127.0.0.1:9/");
        try {
            // The drawer is opened only after the base URL is redirected, so the chapter can only
            // come from the download.
            ReadTest.openDrawer(host, reader);
            assertTrue(host.tap("The Captain's Spoon"));
            ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("Captain Sorrel"));
            assertTrue(ReadTest.pageText(reader).contains("Captain Sorrel"));
        } finally {
            ApiConfig.INSTANCE.setBaseUrl(server);
        }
        FontSettingTest.closeAll(host);
    }
}
