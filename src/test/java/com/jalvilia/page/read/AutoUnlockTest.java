/*
 * Checks that turning on auto-unlock in the settings screen makes a paid chapter open already
 * paid. The test starts SettingActivity and finds the switch's row by its label across the host's
 * windows, through row, rowIn and hasText. It taps the row's right icon, gives the change time to
 * reach the server, and closes the screen. It then opens novel 1001 through UnlockChapterTest's
 * list helper and checks chapter 3's text, its full-content flag and the points balance its bean
 * reports.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.me.SettingActivity;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Auto-unlock: the settings' switch is kept by the server, and a paid chapter then opens unlocked,
 * paid with the user's points, without the unlock panel's tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoUnlockTest {
    /**
     * Its print stream discards everything written to it.
     */
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @After
    public void close() {
        // @After runs even when the test fails, so a settings or reader screen never stays open
        // into the next test.
        FontSettingTest.closeAll(host);
    }

    @Test
    public void withAutoUnlockOnAPaidChapterOpensPaidWithPoints() throws Exception {
        Guest.newGuest();
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The row may not be laid out yet right after the activity starts, so it is polled for
        // before it is used.
        ReadTest.runUntil(host, () -> row(host, "Auto-unlock paid chapters") != null);
        View row = row(host, "Auto-unlock paid chapters");
        assertNotNull(row);
        assertTrue(row.findViewById(R.id.iv_mune_right).performClick());
        // 1.5 s of host time lets the switch's change go through before the settings screen is
        // finished.
        host.run(1500);
        host.top().finish();
        host.run(200);

        ReadActivity reader = UnlockChapterTest.openFromList(host, "1001", "Lamp Oil and Storms");
        ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("a boat turned toward it"));
        ChapterBean chapter = ChapterLoader.getInstance().getChapterBean(3);
        // The bean reports full content as the string "true", and the balance of 70 left after the
        // server took the chapter's points.
        assertEquals("true", chapter.getFullContent());
        assertEquals("the server took the chapter's points", 70, chapter.getBalanceGold());
        assertTrue(ReadTest.pageText(reader).contains("a boat turned toward it"));
    }

    /** The list row (a child of the settings' list) that shows text. */
    private static View row(Host host, String text) {
        for (View window : host.windows()) {
            View found = rowIn(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only a direct child of a RecyclerView counts as a row, so the returned view is the whole row
     * and not its label. Otherwise the search goes depth-first through all children, nested lists
     * included.
     */
    private static View rowIn(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares against the CharSequence itself, so styled text matches without a
        // toString.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
