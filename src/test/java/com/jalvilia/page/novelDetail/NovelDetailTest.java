package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.page.read.ReadTest;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.ChapterRepository;

/** A book's detail from the server, then its chapter list (kept in the app's database). */
@RunWith(RobolectricTestRunner.class)
public class NovelDetailTest {

    @Test
    public void aBookShowsItsDetailAndItsChapterList() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        ReadTest.openDetail(host, "1001");
        ReadTest.runUntil(host, () -> Screen.shows(host, "Mara Ellison") && Screen.shows(host, "Salt and Starlight"));
        assertTrue(host.top() instanceof NovelDetailActivity);
        assertTrue(Screen.shows(host, "The Lighthouse Keeper's Letters"));
        assertTrue(Screen.shows(host, "Mara Ellison"));
        assertTrue("guess-you-like offers the book sharing a label", Screen.shows(host, "Salt and Starlight"));

        assertTrue(host.tap("ll_novelmenu"));
        ReadTest.runUntil(host, () -> host.top() instanceof ChapterActivity && Screen.shows(host, "The Key Under the Mat"));
        assertTrue(host.top() instanceof ChapterActivity);
        assertTrue(Screen.shows(host, "The Key Under the Mat"));
        assertNotNull("the chapter list is kept in the database", ChapterRepository.getInstance().findByChapterId(100101L));
    }
}
