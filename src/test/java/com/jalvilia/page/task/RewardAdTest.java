/*
 * Covers the rewarded-ad path from a watched ad to the points balance, and checks that a paid
 * event arriving after an ad has closed does not throw. setUp runs before each test and prepares
 * the ad state in a fixed order. It starts the guest and gives SPUtils the application. It then
 * fetches the ad positions and stores them as JSON under adlistposition, calls
 * ADUtil.cleanAdListPosition, initialises Pangle and registers the reward listener. The first test
 * polls the shown dialogs for the placeholder's Close button, clicks it, and then waits for the
 * dialog's callback and for the balance. The second test calls the AdMob callbacks by hand, in the
 * order load, dismiss, paid.
 */
package com.jalvilia.page.task;

import static com.jalvilia.page.task.TaskCenterTest.call;
import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.AdmobFullScreenCallback;
import com.belsavan.ad.reward.AdmobLoadCallback;
import com.belsavan.ad.reward.AdmobPaidEventListener;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.ADPlatformInitUtils;
import com.belsavan.ad.utils.SPUtils;
import com.example.mvvm.mmkv.MMKVUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.jalvilia.AppRewardListener;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.AdListPosition;
import com.jalvilia.page.splash.SplashRepository;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A rewarded ad as the task center plays it (AdRewardLoadingDialog over RewardAdUtil, on the
 * network the server names for the position and App initialises): closing the placeholder reports
 * the reward, and the app's reward listener (AppRewardListener, as App registers it) takes it to the
 * server, which pays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardAdTest {

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        Guest.start();
        // SPUtils gets the application before any of the ad set-up calls below.
        SPUtils.init(RuntimeEnvironment.getApplication());
        // The ad positions, stored as the start stores them.
        Object positions = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SplashRepository().getAdListPosition(new AdListPosition(), (Continuation) cont));
        // runBlocking calls the suspend repository method from Java by handing it the continuation
        // and waits for its result. Gson turns that result into the JSON string stored under the
        // key adlistposition.
        MMKVUtils.INSTANCE.putString("adlistposition", new Gson().toJson(positions));
        // Runs after the put, so whatever ADUtil loads next comes from the value just stored.
        ADUtil.cleanAdListPosition();
        // The ad set-up App does at its start: the Pangle SDK and the reward listener.
        ADPlatformInitUtils.initPangle(RuntimeEnvironment.getApplication(), null);
        // Registered in setUp, so the listener is in place before an ad plays in either test.
        ADManage.getInstance().setRewardListener(new AppRewardListener());
    }

    @Test
    public void aWatchedRewardedAdIsPaidByTheServer() throws Exception {
        // A bare FragmentActivity set up by Robolectric hosts the loading dialog, and RewardAdUtil
        // is told on the next line to use it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardAdUtil.getInstance().setCurrentActivity(activity);
        // Both values arrive as strings; adGold is parsed only when the expected balance is
        // computed at the end.
        long before = Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold);
        String adGold = call(JavaToKotlinNet.INSTANCE::getIncentiveGold).incentiveGolds;

        // Stays null until the dialog's callback runs, which lets the wait below tell 'no result
        // yet' from a false result.
        AtomicReference<Boolean> watched = new AtomicReference<>();
        // The ad is requested for the position named rewarded_video, and watched::set receives the
        // dialog's result.
        AdRewardLoadingDialog.Companion.showDialong(activity, "rewarded_video", true, watched::set);
        Button close = null;
        // Up to 50 rounds of 200 ms of looper time give the ad at most ten simulated seconds to
        // show; the loop stops as soon as a Close button is found.
        for (int i = 0; i < 50 && close == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs still showing are searched, because getShownDialogs also returns
                // dialogs that were shown earlier. Screen.find runs twice: once for the test and
                // once to keep the match.
                if (d.isShowing() && (Button) Screen.find(d.getWindow().getDecorView(), Screen.text("Close")) != null) {
                    close = (Button) Screen.find(d.getWindow().getDecorView(), Screen.text("Close"));
                }
            }
        }
        // Fails with this message if no Close button appeared within the 50 rounds.
        assertTrue("the placeholder ad is shown", close != null);
        close.performClick();

        // The result reaches the callback after the click, not during it, so the test waits for it
        // and then requires it to be true, not merely set.
        idleUntil(() -> watched.get() != null);
        assertTrue(watched.get());
        // Polls the server until the balance rises; an InterruptedException is rethrown as
        // AssertionError because the supplier cannot throw it.
        idleUntil(() -> {
            try {
                return Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold) > before;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Requires a rise of exactly the incentive gold: with a balance of 100 and incentiveGolds
        // "30", the balance must read 130, so a double payment fails.
        assertEquals(before + Long.parseLong(adGold),
                Long.parseLong(call(JavaToKotlinNet.INSTANCE::getSignInList).balanceGold));
    }

    @Test
    public void aPaidEventAfterTheAdClosedIsReportedWithoutACrash() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardAdUtil.getInstance().setCurrentActivity(activity);
        // Starts a play on the rewarded_video position with a callback that ignores every result.
        RewardAdUtil.getInstance().playRewardAd("rewarded_video", (ok, amount, id, code, platform, scene) -> { });
        // The load callback is built by hand with that position's settings from ADUtil and is then
        // given a new RewardedAd as the loaded ad.
        AdmobLoadCallback loaded = new AdmobLoadCallback(RewardAdUtil.getInstance(), ADUtil.getAdListPositionResponse("rewarded_video"));
        loaded.onAdLoaded(new RewardedAd());
        // The paid listener is built from the load callback before the dismissal, so it still
        // refers to that callback after the ad is dropped.
        AdmobPaidEventListener paid = new AdmobPaidEventListener(loaded);
        // The ad closes, which drops it from RewardAdUtil, and AdMob reports its value afterwards.
        new AdmobFullScreenCallback(loaded).onAdDismissedFullScreenContent();
        // The test has no assertion: it passes when onPaidEvent returns without throwing.
        paid.onPaidEvent(new AdValue(1500, "USD"));
    }
}
