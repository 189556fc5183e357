/*
 * Exercises the task center's check-in and reward requests through JavaToKotlinNet, plus one
 * navigation from a new-user task, with a new guest from setUp before each test. call and
 * callOrNull turn a callback-based request into a blocking one. They pass a callback that records
 * the answer, then idle the looper until that callback has run. A failed request answers null,
 * which callOrNull returns and call turns into an assertion failure quoting the latest toast. So
 * each refusal below is checked as a null result followed by its toast text. ReadChallengeTest and
 * RewardAdTest import call for the same purpose.
 */
package com.jalvilia.page.task;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.newtask.adapter.TaskCenterDelegate;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.util.H5UrlProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        // The first assertions of the tests below, such as signInToday 0 and an empty box list,
        // rely on this fresh guest.
        Guest.start();
    }

    @Test
    public void aCheckInIsPaidOnceADay() throws Exception {
        SignInListResponse before = call(JavaToKotlinNet.INSTANCE::getSignInList);
        assertEquals(0, before.signInToday);
        long balance = Long.parseLong(before.balanceGold);

        SignInSuccessfullyResponse first = call(JavaToKotlinNet.INSTANCE::signIn);
        // The first check-in pays the first entry of the sign-in list, so the two strings must
        // match exactly.
        assertEquals(before.signInList.get(0), first.getSignGold());

        // A second check-in on the same day is refused: the callback answers null and the refusal
        // is shown as a toast.
        assertNull(callOrNull(JavaToKotlinNet.INSTANCE::signIn));
        Screen.toastShown("You have already checked in today");

        SignInListResponse after = call(JavaToKotlinNet.INSTANCE::getSignInList);
        assertEquals(1, after.signInToday);
        assertEquals(1, after.continuousCumulateDays);
        // For example, a balance of 50 with signGold "10" must read 60; the refused second
        // check-in must add nothing.
        assertEquals(balance + Long.parseLong(first.getSignGold()), Long.parseLong(after.balanceGold));
    }

    @Test
    public void aFinishedTaskIsPaidOnce() throws Exception {
        TaskCenterBoxListResponse none = call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList);
        // A new guest has finished no task, so no box is listed yet.
        assertTrue(none.boxList.isEmpty());
        call(JavaToKotlinNet.INSTANCE::signIn);

        // The check-in finished the daily task "Check in today" and the new-user "First check-in".
        TaskCenterBoxListResponse boxes = call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList);
        // One check-in yields exactly two boxes, and get(0) relies on the daily one coming first.
        assertEquals(2, boxes.boxList.size());
        TaskCenterBoxListResponse.TaskGiftBox box = boxes.boxList.get(0);
        assertEquals("daily-201", box.rewardId);
        // isOpen false means the box has not been claimed yet.
        assertFalse(box.isOpen);
        long balance = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);

        // The first claim must answer; a second claim with the same rewardId answers null and
        // shows the toast, so one task pays only once.
        assertNotNull(call(cb -> JavaToKotlinNet.INSTANCE.saveReceiveReward(box.rewardId, cb)));
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.saveReceiveReward(box.rewardId, cb)));
        Screen.toastShown("This reward was already received");

        // The balance grows by the box's gold, once.
        assertEquals(balance + Long.parseLong(box.gold),
                Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold));
        // After the claim, the same box is listed as open.
        assertTrue(call(JavaToKotlinNet.INSTANCE::getTaskCenterBoxList).boxList.get(0).isOpen);
    }

    @Test
    public void anUnfinishedTaskIsNotPaid() throws Exception {
        // Claiming daily-203 on a new guest with nothing done is refused with a null answer and a
        // toast.
        assertNull(callOrNull(cb -> JavaToKotlinNet.INSTANCE.saveReceiveReward("daily-203", cb)));
        Screen.toastShown("This task is not finished yet");
    }

    @Test
    public void aNewUserTaskOfJumpTypeThreeOpensTheLuckyDrawOverTheStore() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The lucky-draw address is checked below against app_h5_lucky_wheel, so the test waits
        // until H5UrlProvider has a non-empty url for it.
        idleUntil(() -> !H5UrlProvider.getUrl("app_h5_lucky_wheel").isEmpty());
        QueryUserMyNewTaskWapResponse.NewTaskItem lucky = null;
        // Keeps the last item whose jumpType is the string "3"; if no item matches, lucky stays
        // null and is passed on unchanged.
        for (QueryUserMyNewTaskWapResponse.NewTaskItem t : call(JavaToKotlinNet.INSTANCE::queryUserMyNewTaskWap).itemList) {
            lucky = "3".equals(t.jumpType) ? t : lucky;
        }
        new TaskCenterDelegate(home.get(), home.get(), null).navigateByJumpType(lucky);
        idleUntil(() -> true);

        // The latest start comes out first: the lucky-draw page over home's Store tab.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The url doubles as the failure message; it must end with the lucky-wheel path followed
        // by a bare '?'.
        assertTrue(page.getStringExtra("originalUrl"), page.getStringExtra("originalUrl").endsWith("h5/app_h5_lucky_wheel?"));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The second start taken is home itself, with its tag set to the Store tab.
        assertEquals(HomeActivity.TAB_BOOK_CITY, store.getStringExtra("tag"));
        // Tears home down so that it does not stay alive into later tests.
        home.pause().stop().destroy();
    }

    /** Runs a JavaToKotlinNet call and waits for its answer, which must not be a failure. */
    public static <T> T call(Consumer<J2KCallBackWithT<T>> request) throws InterruptedException {
        T t = callOrNull(request);
        // The latest toast in the message shows why the request was refused.
        assertNotNull("the call failed: " + ShadowToast.getTextOfLatestToast(), t);
        return t;
    }

    /** Runs a JavaToKotlinNet call and waits for its answer: null when it failed. */
    public static <T> T callOrNull(Consumer<J2KCallBackWithT<T>> request) throws InterruptedException {
        // Two holders are needed because null is a valid answer: result alone could not tell 'not
        // answered yet' from 'answered null'.
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(t -> {
            result.set(t);
            answered.set(true);
        });
        // Runs the looper until the callback has set answered.
        idleUntil(answered::get);
        // Null here means the request failed.
        return result.get();
    }
}
