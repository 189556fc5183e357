package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Button;

import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.request.BuyPointDataReq;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.dialog.ComposedCardDialog;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reader's rewarded ad for the pages after a chapter's text: the quiz's reward dialog asks for it
 * to answer again or to double the reward, the card page to collect a word card (composed into the
 * word on the word-card screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderRewardAdTest {
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @After
    public void close() {
        host.run(200);
        FontSettingTest.closeAll(host);
        RewardAdUtil.getInstance().destroy();
    }

    @Test
    public void aWrongAnswerIsRetriedAfterAnAdAndARightOneDoubled() throws Exception {
        ReadActivity reader = UnlockChapterTest.openChapter(host, "1001", "The Harbour Master");
        turnTo(reader, TxtPage.ANSWER);
        AnswerView quiz = (AnswerView) Screen.find(host.windows(), v -> v instanceof AnswerView && v.isShown());
        quiz.recyclerView.getChildAt(2).performClick();
        watchAd(R.string.sorry_wrong_answer);
        ReadTest.runUntil(host, () -> PayTesting.shown(R.id.tv_double).isEmpty());
        assertTrue("the question can be answered again", quiz.answerList.get(1).click);

        long before = PayTesting.topUpItems(BuyPointDataReq.AllData).userGold;
        quiz.recyclerView.getChildAt(1).performClick();
        watchAd(R.string.congratulations_you_got_it_right);
        ReadTest.runUntil(host, () -> Screen.shows(host, reader.getString(R.string.congratulations_the_reward_has_doubled)));
        long after = PayTesting.topUpItems(BuyPointDataReq.AllData).userGold;
        assertTrue(before + " -> " + after, after >= before + 40);
        ReadTest.runUntil(host, () -> Screen.shows(host, reader.getString(R.string.my_balance) + after + reader.getString(R.string.points)));
    }

    @Test
    public void cardsCollectedInTheReaderAreComposedOnTheWordCardScreen() throws Exception {
        ReadActivity.issueCardItem = null;
        ReadActivity reader = UnlockChapterTest.openChapter(host, "1002", "The Customer in Grey");
        turnTo(reader, TxtPage.AD_VIDEO);
        assertTrue(Screen.shows(host, "Collect the word READ"));
        ReadTest.runUntil(host, () -> ADUtil.isShowAdViewByCode("novel_chapter_point_miss"));
        // A card for each of the word's four letters, an ad each.
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                assertTrue(host.tap("iv_close"));
                // A tap within a second of the last is taken for a double tap (ClickUtil2).
                host.run(1000);
            }
            assertTrue(host.tap("tv_watch_ad_video"));
            closeAd();
            ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.tv_send).isEmpty());
        }
        assertNotNull(ReadActivity.issueCardItem);

        assertTrue(host.tap("tv_send"));
        // The face-down cards are listed, turned over together, and the word composed from them.
        ReadTest.runUntil(host, () -> host.top() instanceof WordCollectTaskActivity && Screen.shows(host, reader.getString(R.string.open_all_cards)));
        assertEquals(4, ((WordCollectTaskActivity) host.top()).getBinding().dsRecyclerview.getAdapter().getItemCount());
        assertTrue(host.tap("tv_open_all_card"));
        ReadTest.runUntil(host, () -> Screen.shows(host, reader.getString(R.string.confirm)));
        assertTrue("opened", Screen.shows(host, reader.getString(R.string.confirm)));
        host.run(1000);
        assertTrue(host.tap("tv_open_all_card"));
        ReadTest.runUntil(host, () -> Screen.shows(host, reader.getString(R.string.compound) + "READ"));
        assertTrue("compound", Screen.shows(host, reader.getString(R.string.compound) + "READ"));
        host.run(1000);
        assertTrue(host.tap("tv_open_all_card"));
        ReadTest.runUntil(host, () -> Screen.find(host.windows(), v -> v instanceof ComposedCardDialog) != null);
        assertEquals("READ", PayTesting.text(PayTesting.shown(R.id.tv_compose_words).get(0)));
    }

    /** Taps on through the chapter to its first page of this type. */
    private void turnTo(ReadActivity reader, int type) {
        for (int i = 0; i < 10 && reader.getTxtPageList().get(reader.getTxtPagePosition()).type != type; i++) {
            ReadTest.tapRightSide(reader.binding.browserHorizon);
            host.run(300);
        }
        assertEquals(type, reader.getTxtPageList().get(reader.getTxtPagePosition()).type);
    }

    /** Once the reward dialog titled title lets its buttons be used, its ad button plays the ad, watched to its end. */
    private void watchAd(int title) {
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.iv_close).isEmpty() && Screen.shows(host, host.top().getString(title)));
        assertTrue(host.tap("ll_win_double"));
        closeAd();
    }

    /** Closes the rewarded ad shown over the screen in front once it is up, as a user who watched it to its end. */
    private void closeAd() {
        Activity screen = host.top();
        ReadTest.runUntil(host, () -> {
            View close = Screen.find(host.windows(), v -> v instanceof Button && "Close".contentEquals(((Button) v).getText()) && over(v, screen));
            return close != null && close.performClick();
        });
    }

    /** Whether v shows in a window of this activity (an earlier test's window may still be up). */
    private static boolean over(View v, Activity activity) {
        Context c = v.getContext();
        while (c != activity && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == activity;
    }
}
