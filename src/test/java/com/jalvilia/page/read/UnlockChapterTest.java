package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.page.novelDetail.ChapterActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.DatabaseManager;

/**
 * A paid chapter opened from the chapter list shows its first paragraph and the unlock panel; the
 * panel's tap buys it with points on the server, or, with too few points, unlocks it by the rewarded
 * ad the reader loaded for it, else (no ad at hand) offers points for sale.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockChapterTest {
    private Host shown;

    @After
    public void close() {
        if (shown != null) {
            shown.run(200);
            FontSettingTest.closeAll(shown);
        }
        RewardAdUtil.getInstance().destroy();
        if (DatabaseManager.instance != null) { // the books read here stay in this test's database, not the next test's
            DatabaseManager.helper.close();
            DatabaseManager.instance = null;
        }
    }

    @Test
    public void aPaidChapterIsBoughtWithPoints() throws Exception {
        Host host = shown = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        ReadActivity reader = openChapter(host, "1001", "Lamp Oil and Storms");
        ChapterBean locked = ChapterLoader.getInstance().getChapterBean(3);
        assertEquals("false", locked.getFullContent());
        assertEquals(100, locked.getBalanceGold());
        assertEquals(30, locked.getGold());
        assertTrue(ReadTest.pageText(reader).contains("The storm came in on the third night"));
        assertTrue(!ReadTest.pageText(reader).contains("a boat turned toward it"));

        assertTrue(host.tap("ll_subscri"));
        ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("a boat turned toward it"));
        ChapterBean bought = ChapterLoader.getInstance().getChapterBean(3);
        assertEquals("true", bought.getFullContent());
        assertEquals("the server kept the points ledger", 70, bought.getBalanceGold());
        assertEquals(3, ReadActivity.Companion.getChapterPos());
        assertTrue(ReadTest.pageText(reader).contains("a boat turned toward it"));
    }

    @Test
    public void withTooFewPointsTheBuyPointsDialogIsShown() throws Exception {
        Host host = shown = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        openChapter(host, "1002", "The Maker's Price");
        assertEquals(120, ChapterLoader.getInstance().getChapterBean(4).getGold());
        noAdAtHand(host);

        assertTrue(host.tap("ll_subscri"));
        ReadTest.runUntil(host, () -> Screen.find(host.windows(), Screen.id(R.id.tv_submit)) != null);
        assertNotNull("the buy-points dialog is shown", Screen.find(host.windows(), Screen.id(R.id.tv_submit)));
        ChapterBean still = ChapterLoader.getInstance().getChapterBean(4);
        assertEquals("false", still.getFullContent());
        assertEquals(100, still.getBalanceGold());
    }

    @Test
    public void withTooFewPointsAWatchedAdUnlocksTheChapter() throws Exception {
        Host host = shown = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        // The server's ad positions (stored as a screen fetches them; the splash does at the start) switch the ad on.
        ReadTest.openDetail(host, "1002");
        ReadTest.runUntil(host, () -> ADUtil.isShowAdViewByCode("novel_chapter_point_miss"));
        ReadActivity reader = openFromList(host, "1002", "The Maker's Price");
        // The reader loaded a rewarded ad for the locked chapter.
        ReadTest.runUntil(host, () -> RewardAdUtil.getInstance().isRewardAdReady());

        assertTrue(host.tap("ll_subscri"));
        // The ad's Close is clicked, not touched: after earlier tests in the same run the reader also opens its
        // buy-points dialog over the ad on this tap (the unlock reaches it twice), which a touch would meet first.
        ReadTest.runUntil(host, () -> Screen.find(host.windows(), Screen.text("Close")) != null);
        assertTrue(Screen.find(host.windows(), Screen.text("Close")).performClick());
        ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("Every maker pays once"));
        assertNull("no ad window is left over the reader", Screen.find(host.windows(), v -> v instanceof AdRewardLoadingDialog));
        ChapterBean unlocked = ChapterLoader.getInstance().getChapterBean(4);
        assertEquals("true", unlocked.getFullContent());
        // No points were spent (the watched ad is also reported as a rewarded view, which may pay).
        assertTrue(unlocked.getBalanceGold() >= 100);
        assertEquals(4, ReadActivity.Companion.getChapterPos());
    }

    @Test
    public void aVipDayRedeemedInTheBuyPointsDialogOpensTheChapter() throws Exception {
        Host host = shown = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        ReadActivity reader = openChapter(host, "1002", "The Maker's Price");
        noAdAtHand(host);

        assertTrue(host.tap("ll_subscri"));
        ReadTest.runUntil(host, () -> PayTesting.shown(R.id.tv_get).size() == 2);
        // The second offer, one VIP day, is redeemed with 80 of the guest's 100 points.
        PayTesting.shown(R.id.tv_get).get(1).performClick();
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.tv_ok).isEmpty());
        PayTesting.shown(R.id.tv_ok).get(0).performClick();
        ReadTest.runUntil(host, () -> ReadTest.pageText(reader).contains("Every maker pays once"));
        assertEquals("true", ChapterLoader.getInstance().getChapterBean(4).getFullContent());
        assertEquals(20, ChapterLoader.getInstance().getChapterBean(4).getBalanceGold());
    }

    /** The ad the reader loaded for a locked chapter is gone, as when the ad network has none to give. */
    static void noAdAtHand(Host host) {
        ReadTest.runUntil(host, () -> RewardAdUtil.getInstance().isRewardAdReady());
        RewardAdUtil.getInstance().destroy();
    }

    /** A new guest opens a book's detail, its chapter list, and the chapter titled title. */
    static ReadActivity openChapter(Host host, String novelId, String title) throws Exception {
        Guest.newGuest();
        return openFromList(host, novelId, title);
    }

    /** The user opens a book's detail, its chapter list, and the chapter titled title. */
    static ReadActivity openFromList(Host host, String novelId, String title) throws Exception {
        ReadTest.openDetail(host, novelId);
        assertTrue(host.tap("ll_novelmenu"));
        ReadTest.runUntil(host, () -> host.top() instanceof ChapterActivity && Screen.shows(host, title));
        assertTrue(host.top() instanceof ChapterActivity);
        assertTrue(host.tap(title));
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && ReadTest.pageText((ReadActivity) host.top()).length() > 0);
        assertTrue(host.top() instanceof ReadActivity);
        return (ReadActivity) host.top();
    }
}
