/*
 * Drives one scenario end to end: a new guest joins the reading challenge from its card, reads in
 * ReadActivity for five minutes of looper time, then claims the first box from the card. detail()
 * and balance() read the server's state each time they are called. Each asks through
 * TaskCenterTest.call and blocks until the server answers, so every assertion checks what the
 * server holds rather than what the card shows. The test confirms the join before it reads, and it
 * waits for curStage to reach 1 before it binds the card again and taps the box.
 */
package com.jalvilia.page.task;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.page.read.FontSettingTest;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The reading challenge: joined from its card in the task center (ReadEarnPointView, JoinReadDialog), the reader's
 * minutes count toward it, and its first box pays once reached (ReadEarnPointAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class ReadChallengeTest {

    /**
     * Sends a new request on every call and blocks until the answer arrives; call fails the test
     * on a null answer, so this never returns null.
     */
    private static QueryReadChallengeDetailResp detail() throws InterruptedException {
        return call(cb -> JavaToKotlinNet.INSTANCE.queryReadChallengeDetailReq(new QueryReadChallengeDetailReq(), cb));
    }

    /**
     * The balance comes from the sign-in list, where balanceGold is a string; parseLong throws
     * NumberFormatException if it is not a whole number.
     */
    private static long balance() throws InterruptedException {
        return Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);
    }

    @Test
    public void aJoinedChallengeCountsTheReadersMinutesAndPaysItsBox() throws Exception {
        // Anything the Host prints goes to a stream that discards it; the same host is passed to
        // ReadTest.runUntil and to FontSettingTest.closeAll at the end.
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        // The card as the task center binds it with the server's challenge (TaskCenterDailyDelegate.bindReadChallenge).
        AppCompatActivity taskPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReadEarnPointView card = new ReadEarnPointView(taskPage);
        taskPage.setContentView(card);
        card.setData(detail());
        // Before the join, the card's second text view holds the join text, and the next line
        // clicks that same view to start the join.
        assertEquals(taskPage.getString(R.string.join_the_challenge), PayTesting.text(card.binding.tvSecond));
        card.binding.tvSecond.performClick();
        // The confirm button appears later, not during the click, so the looper idles until a
        // tv_ok view is shown; get(0) would throw on the empty list without this wait.
        Guest.idleUntil(() -> !PayTesting.shown(R.id.tv_ok).isEmpty());
        PayTesting.shown(R.id.tv_ok).get(0).performClick();
        // The join is checked on the server by fetching the detail again, not on the card.
        assertTrue(detail().isJoin);

        // Five minutes in the reader reach the first box (5 minutes, 20 points).
        NovelBean book = new NovelBean();
        // Only the id and the name are set on the bean before it is passed to ReadActivity.open.
        book.setNovelId(1001);
        book.setName("The Lighthouse Keeper's Letters");
        ReadActivity.Companion.open(RuntimeEnvironment.getApplication(), book);
        // Waits until ReadActivity is on top and has its text pages, so the five minutes that
        // follow pass with a page open.
        ReadTest.runUntil(host, () -> host.top() instanceof ReadActivity && !((ReadActivity) host.top()).getTxtPageList().isEmpty());
        // Moves the main looper's clock forward five minutes at once and runs every task due in
        // that span, with no real waiting.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        // The minutes reach the server after a delay, so this polls until curStage is 1; the
        // supplier cannot throw a checked exception, so an InterruptedException is rethrown as
        // AssertionError.
        Guest.idleUntil(() -> {
            try {
                return detail().curStage == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });

        // Back on the task page the card shows the box reached; a tap on it pays it.
        card.setData(detail());
        // Read just before the tap, so the check below measures only this box's payment.
        long before = balance();
        // Row 0 of the card's list is the first box, and its state icon is the view that claims
        // it.
        PayTesting.row(card.binding.recyclerView, 0).findViewById(R.id.iv_new_task_state).performClick();
        Screen.toastShown(taskPage.getString(R.string.Reward_x_points, "20"));
        // For example, a balance of 100 before the tap must read 120 afterwards.
        assertEquals(before + 20, balance());
        // A rewardStatus of 1 on the first item shows that the server recorded this box as paid.
        assertEquals(1, detail().rewardItems.get(0).rewardStatus);
        // Closes the screens the host opened, the reader among them.
        FontSettingTest.closeAll(host);
    }
}
