package com.jalvilia.page.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.splash.SplashViewModel;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The task center's check-in and task rewards through the net calls its rows make
 * (TaskCenterSignDelagate, TaskCenterFragment, GiftRewardDelegate), against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskCenterTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetHelper.INSTANCE.setmContext(app)
                .setRuitAllDataKey_2("RUIT_ALL_DATA_KEY_PLACEHOLDER")
                .setRuitKey_2("RUIT_KEY_PLACEHOLDER")
                .setRuitBackKey_2("RUIT_KEY_PLACEHOLDER");
        MMKVUtils.INSTANCE.init(app);
        // A new guest, as the start makes one.
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        assertFalse(UserInfoUtils.getUserId().isEmpty());
    }

    @Test
    public void aCheckInIsPaidOnceADay() throws Exception {
        SignInListResponse before = call(JavaToKotlinNet.INSTANCE::getSignInList);
        assertEquals(0, before.signInToday);
        long balance = Long.parseLong(before.balanceGold);

        SignInSuccessfullyResponse first = call(JavaToKotlinNet.INSTANCE::signIn);
        assertEquals(before.signInList.get(0), first.getSignGold());

        assertNull(callOrNull(JavaToKotlinNet.INSTANCE::signIn));
        assertEquals("You have already checked in today", ShadowToast.getTextOfLatestToast());

        SignInListResponse after = call(JavaToKotlinNet.INSTANCE::getSignInList);
        assertEquals(1, after.signInToday);
        assertEquals(1, after.continuousCumulateDays);
        assertEquals(balance + Long.parseLong(first.getSignGold()), Long.parseLong(after.balanceGold));
    }

    @Test
    public void aFinishedTaskIsPaidOnce() throws Exception {
        TaskCenterBoxListResponse none = call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList);
        assertTrue(none.boxList.isEmpty());
        call(JavaToKotlinNet.INSTANCE::signIn);

        // The check-in finished the daily task "Check in today" and the new-user "First check-in".
        TaskCenterBoxListResponse boxes = call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList);
        assertEquals(2, boxes.boxList.size());
        TaskCenterBoxListResponse.TaskGiftBox box = boxes.boxList.get(0);
        assertEquals("daily-201", box.rewardId);
        assertFalse(box.isOpen);
        long balance = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);

        assertNotNull(call(cb -> JavaToKotlinNet.INSTANCE.saveReceiveReward(box.rewardId, cb)));
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.saveReceiveReward(box.rewardId, cb)));
        assertEquals("This reward was already received", ShadowToast.getTextOfLatestToast());

        assertEquals(balance + Long.parseLong(box.gold),
                Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold));
        assertTrue(call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList).boxList.get(0).isOpen);
    }

    @Test
    public void anUnfinishedTaskIsNotPaid() throws Exception {
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.saveReceiveReward("daily-203", cb)));
        assertEquals("This task is not finished yet", ShadowToast.getTextOfLatestToast());
    }

    /** Runs a JavaToKotlinNet call and waits for its answer, which must not be a failure. */
    public static <T> T call(Consumer<J2KCallBackWithT<T>> request) throws InterruptedException {
        T t = callOrNull(request);
        assertNotNull("the call failed: " + ShadowToast.getTextOfLatestToast(), t);
        return t;
    }

    /** Runs a JavaToKotlinNet call and waits for its answer: null when it failed. */
    public static <T> T callOrNull(Consumer<J2KCallBackWithT<T>> request) throws InterruptedException {
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(t -> {
            result.set(t);
            answered.set(true);
        });
        idleUntil(answered::get);
        return result.get();
    }

    /** Lets the main looper run (the coroutines and toasts post to it) until the condition holds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
