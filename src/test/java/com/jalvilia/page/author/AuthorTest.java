/*
 * Opens book 1003's detail, taps into the author page and checks the author's name and book, then
 * follows, goes back and opens the page again. runUntil waits on the page's content rather than a
 * fixed time.
 */
package com.jalvilia.page.author;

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

/** From a book's detail to its author's page, whose follow the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class AuthorTest {

    @Test
    public void theAuthorsPageShowsTheirBooksAndAFollowIsKept() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        ReadTest.openDetail(host, "1003");
        assertTrue(host.tap("rl_more"));
        ReadTest.runUntil(host, () -> Screen.shows(host, "Salt and Starlight"));
        assertTrue(host.top() instanceof AuthorActivity);
        assertTrue(Screen.shows(host, "June Okafor"));
        assertTrue(Screen.shows(host, "Salt and Starlight"));

        // The follow is checked only after leaving and reopening the page, so a change made only
        // to the open screen would not pass.
        assertTrue(host.tap("rl_follow"));
        host.run(1000);
        host.back();
        host.run(500);
        assertTrue(host.tap("rl_more"));
        ReadTest.runUntil(host, () -> Screen.shows(host, "Followed"));
        assertTrue("the server kept the follow", Screen.shows(host, "Followed"));
    }
}
