/*
 * Drives a cold start on a fresh device through the host: launch, accept the privacy dialog, reach
 * the home activity, check the server's feed, close the pop-up, then tap each of the six tabs in
 * turn. The home activity must still be on top after every tap. The host's output goes to a stream
 * that discards it.
 */
package com.jalvilia.dev;

import static org.junit.Assert.assertTrue;

import com.jalvilia.page.home.HomeActivity;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as a new user meets it, with the replacement server running (its address: api.base.url). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashLeadsToTheHomeScreenWithTheServersFeedAndItsTabs() {
        Guest.newDevice();
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        host.launch();
        host.run(5000);
        assertTrue("the privacy dialog is shown", host.tap("tv_agree"));
        host.run(8000);
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue("the feed shows the server's most read novel first", Screen.shows(host, "Nine Clocks"));
        assertTrue("the server's pop-up covers the tabs until it is closed", host.tap("redpacket_close"));
        host.run(500);
        // Each tab is tapped after the pop-up is closed; its name is the failure message, so a
        // missing tab is named.
        for (String tab : new String[] {"tab_book_city", "tab_flow", "tab_invite", "tab_invite_task", "tab_me", "tab_novel"}) {
            assertTrue(tab, host.tap(tab));
            host.run(1500);
            assertTrue(host.top() instanceof HomeActivity);
        }
    }
}
