/*
 * Tests the home bubbles against the server through the store view model, the reward call and the
 * bubble view. bubbles polls the view model's LiveData; collect runs the reward suspend function
 * on its own thread while idleUntil turns the main looper; balance reads the gold balance from the
 * sign-in list through TaskCenterTest's call helper. Each test starts from a new guest after the
 * app's onCreate.
 */
package com.jalvilia.page.bookCity;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BubbleListItem;
import com.jalvilia.net.response.QueryBubbleResp;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.BubbleImageView;
import com.jalvilia.widget.BubbleView;
import com.jalvilia.widget.dialog.BaseRewardDialogKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home bubbles: the store view model lists them, a tap pays a bubble's points once (a doubled one's dialog the second part). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BubbleTest {

    @Before
    public void setUp() throws Exception {
        Guest.appOnCreate();
        Guest.newGuest();
    }

    private static QueryBubbleResp bubbles() throws InterruptedException {
        BookCityViewModel store = new BookCityViewModel();
        store.queryBubble();
        // queryBubble answers asynchronously; idleUntil keeps the looper turning until the
        // LiveData holds a reply.
        idleUntil(() -> store.getVmQueryBubbleResp().getValue() != null);
        return store.getVmQueryBubbleResp().getValue();
    }

    /** The call resumes through the main looper, so it runs on a thread of its own while the looper turns. */
    private static String collect(BubbleListItem item) throws InterruptedException {
        // Atomics carry the result and the end flag from the worker thread to the test thread.
        AtomicReference<String> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> BaseRewardDialogKt.giveBubbleRewardsBean(item, "N", cont)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // done is set in finally, so idleUntil ends even when the call throws; result then
                // stays null.
                done.set(true);
            }
        }).start();
        idleUntil(done::get);
        return result.get();
    }

    private static long balance() throws InterruptedException {
        // balanceGold arrives as a string; parseLong throws if it is not a number.
        return Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);
    }

    @Test
    public void aBubblePaysOnce() throws Exception {
        QueryBubbleResp before = bubbles();
        BubbleListItem first = before.getBubbleList().get(0);
        long gold = balance();
        // A first collection returns an empty string and the balance rises by exactly the reward,
        // e.g. 100 gold and a reward of 20 give 120.
        assertEquals("", collect(first));
        assertEquals(gold + first.getRewardAmount(), balance());

        QueryBubbleResp after = bubbles();
        // The taken bubble leaves the list: the count drops by one and its uuid is gone.
        assertEquals(before.getBubbleCount() - 1, after.getBubbleCount());
        assertFalse(after.getBubbleList().stream().anyMatch(b -> b.getBubbleUuid().equals(first.getBubbleUuid())));
        // A second collection of the same bubble yields null and leaves the balance unchanged, so
        // it pays once.
        assertNull(collect(first));
        assertEquals(gold + first.getRewardAmount(), balance());
    }

    /** A tap after the first on a gold bubble (probability 1) rolls a double: its dialog shows twice the points, with their cash value, and pays them. */
    @Test
    public void aDoubledBubblePaysWhatItsDialogShows() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BubbleView view = new BubbleView(screen);
        view.setDate(bubbles());
        // The stored click count is set before the tap so the view treats this tap as one after
        // the first.
        MMKVUtils.INSTANCE.putInt("BubbleClickCount", 1);
        // The cast requires child 1 of the view to be a bubble image view after setDate.
        BubbleImageView bubble = (BubbleImageView) view.getChildAt(1);
        long amount = bubble.getMBubbleItem().getRewardAmount();
        long gold = balance();
        bubble.performClick();
        // The dialog is searched across all windows; waiting for the cash value view means the
        // dialog is up before its points are read.
        idleUntil(() -> Screen.find(v -> v.getId() == R.id.tv_cash_value) != null);
        // The shown points are twice the reward, e.g. a reward of 30 shows 60, and the balance
        // grows by that same 60.
        assertEquals(String.valueOf(amount * 2), ((TextView) Screen.find(v -> v.getId() == R.id.tv_point)).getText().toString());
        assertEquals(gold + amount * 2, balance());
    }

    /** Bubbles shown again, as after a refresh: the bubbles taken off stop floating. */
    @Test
    public void bubblesShownAgainStopTheOldOnesFloating() throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BubbleView view = new BubbleView(screen);
        QueryBubbleResp shown = bubbles();
        view.setDate(shown);
        // The first bubble of the first showing is kept so its animator can be checked after the
        // view is filled again with the same reply.
        BubbleImageView old = (BubbleImageView) view.getChildAt(0);
        view.setDate(shown);
        assertFalse(old.getMAnimatorSet().isRunning());
    }
}
