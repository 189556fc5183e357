/*
 * Opens chapter 2 of novel 1001 and taps forward to the page after its text that offers a
 * translation score. It then taps a score and checks, through direct API calls, that the points
 * balance rose by exactly 5 and that the chapter now comes back with translateScoreId 0. Java
 * calls the suspend API functions through runBlocking, passing the continuation by hand.
 */
package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.dev.Host;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.request.ReadCurrentChapterReq;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.PointsConfiguration;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The translation score after chapter 2 of novel 1001 (CommentView on the page after the
 * text): the tapped score is kept by the server, which pays the page's 5 points once and offers the
 * page no more.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationScoreTest {
    private final Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));

    @After
    public void close() {
        FontSettingTest.closeAll(host);
    }

    @Test
    public void aScoreIsKeptByTheServer() throws Exception {
        ReadActivity reader = UnlockChapterTest.openChapter(host, "1001", "Letters in Blue Ink");
        // Index 1 is the second chapter; a score id of 7001 confirms the score page is offered
        // before the tap.
        assertEquals(7001, ChapterLoader.getInstance().getChapterBean(1).translateScoreId);
        long before = balance();
        // At most ten page turns; the assert below fails if no comment page was reached.
        for (int i = 0; i < 10 && shownPage(reader).type != TxtPage.COMMENT; i++) {
            ReadTest.tapRightSide(reader.binding.browserHorizon);
            host.run(300);
        }
        assertEquals(TxtPage.COMMENT, shownPage(reader).type);

        assertTrue(host.tap("4"));
        // The wait is only for some rise, so that the next line can require exactly 5 more points.
        ReadTest.runUntil(host, () -> balance() > before);
        assertEquals(before + 5, balance());
        // The same chapter is asked for again straight from the API, so the result reflects what
        // the server kept and not what the reader holds.
        BaseResponse<ChapterBean> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiEngine.INSTANCE.getApiService().readCurrentChapter(
                        new ReadCurrentChapterReq("1001", "2", "100102", 0, "read"), cont));
        assertEquals("the scored chapter has no score page any more", 0, again.getResponseData().translateScoreId);
    }

    private static TxtPage shownPage(ReadActivity reader) {
        // Unlike ReadTest.pageText, this indexes the list directly and so needs the page list to
        // be non-empty.
        return reader.getTxtPageList().get(reader.getTxtPagePosition());
    }

    /** The user's points, as the tip dialog reads them (getRewardConfiguration). */
    public static long balance() {
        // An interrupt becomes an AssertionError, so callers, including lambdas passed to
        // runUntil, need not handle a checked exception.
        try {
            BaseResponse<PointsConfiguration> reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ApiEngine.INSTANCE.getApiService().getRewardConfiguration(new RewardConfigurationReq(), cont));
            return reply.getResponseData().balance;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
