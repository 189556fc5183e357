/*
 * Opens book 1001's detail before every test, clicks the reward button's handler directly, and
 * waits until the tip dialog shows the server's 500 amount. Each test taps an amount and then
 * tv_submit, and reads the point balance through TranslationScoreTest.balance(). After each test
 * every activity is finished, so no screen carries over into the next one. hasText walks every
 * window the host reports, so text inside a dialog window is found as well.
 */
package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.page.read.TranslationScoreTest;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tipping the author from the book's detail (its reward button's handler opens
 * GiveRewardDialog with the server's amounts): a tip moves the points to the book, and an amount
 * above the balance cannot be chosen, so the dialog refuses to send anything.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveRewardTest {
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @Before
    public void aGuestOpensTheTipDialog() throws Exception {
        Guest.newGuest();
        Intent intent = NovelDetailActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "1001", false);
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Three seconds of run time let the detail load before the test checks that it is the top
        // activity.
        host.run(3000);
        assertTrue(host.top() instanceof NovelDetailActivity);
        // The detail hides its reward button (the app's own code sets it GONE); its handler is the entry.
        assertTrue(host.top().findViewById(R.id.rl_reward).performClick());
        ReadTest.runUntil(host, () -> hasText("500"));
        assertTrue("the dialog offers the server's amounts", hasText("500"));
    }

    @After
    public void close() {
        // Each finish takes effect only when the host runs, so the loop gives it 50 ms before it
        // looks at the top again.
        while (host.top() != null) {
            host.top().finish();
            host.run(50);
        }
    }

    @Test
    public void aTipMovesThePoints() {
        // The new guest starts with 100 points.
        assertEquals(100, TranslationScoreTest.balance());
        assertTrue(host.tap("50"));
        assertTrue(host.tap("tv_submit"));
        // Once 500 is no longer shown, the dialog has closed after sending the tip.
        ReadTest.runUntil(host, () -> !hasText("500"));
        // 100 points minus the 50-point tip leaves 50.
        assertEquals(50, TranslationScoreTest.balance());
    }

    @Test
    public void aTipAboveTheBalanceIsRefused() {
        // 500 is above the balance of 100.
        assertTrue(host.tap("500"));
        assertTrue(host.tap("tv_submit"));
        // A second of run time gives any request the chance to happen before the balance is
        // checked as unchanged.
        host.run(1000);
        assertTrue("the dialog stays open", hasText("500"));
        assertEquals(100, TranslationScoreTest.balance());
    }

    private boolean hasText(String text) {
        for (android.view.View window : host.windows()) {
            if (has(window, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(android.view.View v, String text) {
        // isShown is false for a hidden view and for anything under a hidden ancestor, so whole
        // hidden subtrees are skipped.
        if (!v.isShown()) {
            return false;
        }
        // contentEquals compares the whole text, so "50" does not match a view that shows "500".
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
