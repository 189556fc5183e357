/*
 * Exercises point earning through JavaToKotlinNet against the server. It uses call and callOrNull
 * from TaskCenterTest to turn callback requests into return values, with callOrNull giving null on
 * failure. One test reports two reading rounds and checks the balance grows by twice the round's
 * gold. It then claims the first read-and-earn box and checks that the box's gold is added. The
 * other test joins the reading challenge and checks that a second join is refused. It also checks
 * that the first box can't be claimed before its minutes are reported and that it pays its gold
 * once they are. Every balance is read from the server's sign-in list.
 */
package com.jalvilia.page.task;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.page.task.TaskCenterTest.callOrNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.mvvm.baseNet.BaseResponse;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.ApiEngine;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.QueryEarnPointTaskListReq;
import com.jalvilia.net.request.ReceiveEarnPointRewardReq;
import com.jalvilia.net.response.EarnPointTaskListResp;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.net.response.ReceiveEarnPointRewardResp;
import com.jalvilia.page.read.entity.SaveReadRewardReq;
import com.jalvilia.page.read.entity.SaveReadRewardResp;
import com.jalvilia.page.task.net.JoinReadChallengeReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq;
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Points for reading time (the reward rounds the reader and the video float report, the task
 * center's earn-point boxes) and the reading challenge's rules (ReadEarnPointView, its reward boxes,
 * the reader's minutes), through the app's net calls against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarnPointTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the two tests do not share state set by the other.
        Guest.start();
    }

    private static SaveReadRewardResp readOneRound() throws InterruptedException {
        // The same fixed arguments on every call, so both rounds are reported for the same
        // reading.
        return call(cb -> JavaToKotlinNet.INSTANCE.saveReadRewardReq(new SaveReadRewardReq(1001L, 100101L, 1), cb));
    }

    private static long balance() throws InterruptedException {
        // balanceGold arrives as a string and is parsed to a long; a non-numeric value throws.
        return Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);
    }

    @Test
    public void readingTimeEarnsPoints() throws Exception {
        long before = balance();
        SaveReadRewardResp first = readOneRound();
        // 1 means the round answered with a reward task, whose gold is read next.
        assertEquals(1, first.getExistTask());
        int roundGold = first.getTaskInfo().getRewardInfo().getRewardGold();
        assertTrue(roundGold > 0);
        readOneRound();
        // With a balance of 100 before and 10 gold a round, the balance must be 120 after the two
        // rounds.
        assertEquals(before + 2L * roundGold, balance());

        // Two minutes of reading reach the first box of "read and earn"; it opens once.
        QueryEarnPointTaskListResp list = call(cb -> JavaToKotlinNet.INSTANCE.queryEarnPointTaskList(
                new QueryEarnPointTaskListReq("richang_read_earn"), cb));
        EarnPointTaskListResp task = list.getList().get(0);
        // After the two rounds, the first box and the second box must report different states. The
        // numbers are the server's own state codes.
        assertEquals(2, task.getRewardList().get(0).getState());
        assertEquals(0, task.getRewardList().get(1).getState());
        ReceiveEarnPointRewardReq req = new ReceiveEarnPointRewardReq(task.getTaskId(), task.getRewardList().get(0).getRewardId());
        // Sent straight to the API service in runBlocking, so the test gets the whole BaseResponse
        // and can check its data.
        BaseResponse<ReceiveEarnPointRewardResp> paid = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiEngine.INSTANCE.getApiService().receiveEarnPointReward(req, cont));
        assertNotNull(paid.getResponseData());
        // Continuing the example, a box of 5 gold must bring the balance to 100 + 20 + 5 = 125.
        assertEquals(before + 2L * roundGold + task.getRewardList().get(0).getRewardGold(), balance());
    }

    @Test
    public void joiningTheChallengeCountsReadingTowardItsBoxes() throws Exception {
        // Read before joining; its box list is used again later to claim the first box.
        QueryReadChallengeDetailResp open = call(cb -> JavaToKotlinNet.INSTANCE.queryReadChallengeDetailReq(new QueryReadChallengeDetailReq(), cb));
        assertFalse(open.isJoin);
        assertNotNull(call(cb -> JavaToKotlinNet.INSTANCE.joinReadChallenge(new JoinReadChallengeReq(), cb)));
        // The second join on the same day fails, so callOrNull returns null, and the app shows the
        // server's message as a toast.
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.joinReadChallenge(new JoinReadChallengeReq(), cb)));
        Screen.toastShown("You have already joined today's challenge");

        QueryReadChallengeDetailResp.RewardItemsDTO firstBox = open.rewardItems.get(0);
        UserReceiveReadChallengeBoxReq claim = new UserReceiveReadChallengeBoxReq("", firstBox.id);
        // The claim is made before any minutes are reported, so it must fail.
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.userReceiveReadChallengeBoxReq(claim, cb)));
        // One report per required minute: a box needing 5 minutes gets 5 calls.
        for (int minute = 0; minute < firstBox.minutes; minute++) {
            call(cb -> JavaToKotlinNet.INSTANCE.saveReadChallengeTaskTime(new SaveReadChallengeTaskTimeReq(), cb));
        }
        QueryReadChallengeDetailResp joined = call(cb -> JavaToKotlinNet.INSTANCE.queryReadChallengeDetailReq(new QueryReadChallengeDetailReq(), cb));
        assertTrue(joined.isJoin);
        // After the minutes are reported, the challenge shows as joined and at stage 1.
        assertEquals(1, joined.curStage);
        long before = balance();
        assertNotNull(call(cb -> JavaToKotlinNet.INSTANCE.userReceiveReadChallengeBoxReq(claim, cb)));
        // The box's gold is also a string, so it is parsed before it is added to the earlier
        // balance.
        assertEquals(before + Long.parseLong(firstBox.gold), balance());
    }
}
