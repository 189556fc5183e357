package com.jalvilia.page.bookCity;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.page.task.TaskCenterTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BubbleListItem;
import com.jalvilia.net.response.QueryBubbleResp;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.widget.dialog.BaseRewardDialogGiveBubbleRewardsBeanKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home bubbles: the store view model lists them, a tap pays a bubble's points once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BubbleTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetHelper.INSTANCE.setmContext(app)
                .setRuitAllDataKey_2("RUIT_ALL_DATA_KEY_PLACEHOLDER")
                .setRuitKey_2("RUIT_KEY_PLACEHOLDER")
                .setRuitBackKey_2("RUIT_KEY_PLACEHOLDER");
        MMKVUtils.INSTANCE.init(app);
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
    }

    private static QueryBubbleResp bubbles() throws InterruptedException {
        BookCityViewModel store = new BookCityViewModel();
        store.queryBubble();
        idleUntil(() -> store.getVmQueryBubbleResp().getValue() != null);
        return store.getVmQueryBubbleResp().getValue();
    }

    /** The call resumes through the main looper, so it runs on a thread of its own while the looper turns. */
    private static String collect(BubbleListItem item) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> BaseRewardDialogGiveBubbleRewardsBeanKt.giveBubbleRewardsBean(item, "N", cont)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                done.set(true);
            }
        }).start();
        idleUntil(done::get);
        return result.get();
    }

    private static long balance() throws InterruptedException {
        return Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);
    }

    @Test
    public void aBubblePaysOnce() throws Exception {
        QueryBubbleResp before = bubbles();
        BubbleListItem first = before.getBubbleList().get(0);
        long gold = balance();
        assertEquals("", collect(first));
        assertEquals(gold + first.getRewardAmount(), balance());

        QueryBubbleResp after = bubbles();
        assertEquals(before.getBubbleCount() - 1, after.getBubbleCount());
        assertFalse(after.getBubbleList().stream().anyMatch(b -> b.getBubbleUuid().equals(first.getBubbleUuid())));
        assertNull(collect(first));
        assertEquals(gold + first.getRewardAmount(), balance());
    }
}
