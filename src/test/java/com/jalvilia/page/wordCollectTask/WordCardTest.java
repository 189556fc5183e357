/*
 * Drives word-card task "801" through JavaToKotlinNet against the replacement server, with a guest
 * started before each test. The test reads which letters the task lacks and has twice that many
 * cards issued. It checks that composing fails while the cards are face down, turns them all over,
 * then composes twice and checks that the cards are spent and the gold balance grew by 200. Each
 * net call goes through the shared call and callOrNull helpers, and the steps run in the order
 * written.
 */
package com.jalvilia.page.wordCollectTask;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.page.task.TaskCenterTest.callOrNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.CardOverTurnRequest;
import com.jalvilia.net.request.GetLackCardNameListReq;
import com.jalvilia.net.request.IssueCardRequest;
import com.jalvilia.net.request.SynthesisCardRequest;
import com.jalvilia.net.response.GetLackCardNameListResp;
import com.jalvilia.net.response.SynthesisCardResp;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Word cards through the app's net calls: cards dropped face down, turned over, two words
 * composed from them, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordCardTest {
    private static final String TASK = "801";

    @Before
    public void setUp() throws Exception {
        Guest.start();
    }

    private static List<String> lacking() throws InterruptedException {
        GetLackCardNameListResp resp = call(cb -> JavaToKotlinNet.INSTANCE.getLackCardNameList(new GetLackCardNameListReq(TASK), cb));
        return resp.getLackCardNameList();
    }

    @Test
    public void twoWordsAreComposedFromTurnedCards() throws Exception {
        List<String> lack = lacking();
        assertEquals(List.of("R", "E", "A", "D"), lack);
        // Two cards per lacking letter: with R, E, A, D that makes 8 issue calls, enough for the
        // two four-letter words composed below.
        for (int i = 0; i < 2 * lack.size(); i++) {
            call(cb -> JavaToKotlinNet.INSTANCE.issueCardRequest(new IssueCardRequest("read"), cb));
        }
        // Face-down cards cannot make a word.
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.synthesisCard(new SynthesisCardRequest(TASK), cb)));
        Screen.toastShown("Cards still missing: R, E, A, D");

        // One request turns over every face-down card (MULTIPLE); this call passes cb::backT
        // rather than cb to the net method.
        assertNotNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.cardOverTurn(
                new CardOverTurnRequest(TASK, CardOverTurnRequest.MULTIPLE, null), cb::backT)));
        assertTrue(lacking().isEmpty());
        // The balance is read only after the cards are turned, so only the two compositions fall
        // between before and after.
        long before = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);

        SynthesisCardResp first = call(cb -> JavaToKotlinNet.INSTANCE.synthesisCard(new SynthesisCardRequest(TASK), cb));
        SynthesisCardResp second = call(cb -> JavaToKotlinNet.INSTANCE.synthesisCard(new SynthesisCardRequest(TASK), cb));
        assertEquals("READ", second.concatCardName);
        assertTrue(!first.cardCode.equals(second.cardCode));
        // The eight cards are used up.
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.synthesisCard(new SynthesisCardRequest(TASK), cb)));
        long after = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);
        // The two compositions together add 200 gold between the two balance reads.
        assertEquals(200, after - before);
    }
}
