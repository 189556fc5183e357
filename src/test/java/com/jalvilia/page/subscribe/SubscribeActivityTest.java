/*
 * Opens the VIP page for a new guest and checks the server's plans and prices, that picking a plan
 * leaves a pending order but grants no VIP, that closing the offer dialog posts a coupon, and that
 * the offer countdown stops with the page. LiveEventBus observers are added with observeForever
 * before each action, so they need no lifecycle owner and catch the post into an AtomicReference.
 * The tests wait on these references or on the page's state instead of fixed delays.
 */
package com.jalvilia.page.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dialog.VipOfferDialog;
import com.jalvilia.net.response.SubscribeCouponsResp;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.storyon.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import billing.BillingManager;

/** The VIP page lists the server's subscriptions; subscribing ends unpaid (the billing stand-in). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Test
    public void theVipListShowsAndASubscriptionEndsUnpaid() throws Exception {
        Guest.newGuest();
        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        RecyclerView cards = page.findViewById(R.id.recyclerView);
        // The adapter is set only after the plans arrive, so both conditions are checked before
        // the count.
        Guest.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3);
        assertEquals("$1.99", PayTesting.text(PayTesting.row(cards, 0).findViewById(R.id.tv_price)));
        assertEquals("$6.99", PayTesting.text(PayTesting.row(cards, 1).findViewById(R.id.tv_price)));

        AtomicReference<String> continueOrder = new AtomicReference<>();
        // Registered before the click, so a post made during the click is not missed.
        LiveEventBus.get("Show_Order_Continue_Dialog", String.class).observeForever(continueOrder::set);
        PayTesting.row(cards, 0).findViewById(R.id.rl_container).performClick();
        // The wait ends when the page posts the continue-order event.
        Guest.idleUntil(() -> continueOrder.get() != null);

        // The first row's product code stays as the billing manager's pending order.
        assertEquals("vip_week", BillingManager.getInstance().getPendingOrder());
        assertFalse(page.isFinishing());
        Guest.guest();
        // The account is read again, and the subscription has granted no VIP.
        assertFalse(UserInfoUtils.isVip());
    }

    @Test
    public void closingTheOfferDialogGetsACouponForTheOffer() throws Exception {
        Guest.newGuest();
        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        // The offer arrives asynchronously with the page's data, so the test waits for it before
        // using it.
        Guest.idleUntil(() -> page.getOffer() != null);
        assertEquals("vip_week", page.getOffer().paymentPlatformProductCode);

        AtomicReference<SubscribeCouponsResp> coupon = new AtomicReference<>();
        LiveEventBus.get("getcoup", SubscribeCouponsResp.class).observeForever(coupon::set);
        // Opened directly with the page's offer, so the test does not depend on what normally
        // shows the dialog.
        VipOfferDialog.Companion.open(page, page.getOffer());
        Guest.idleUntil(() -> !PayTesting.shown(R.id.iv_close_dialog).isEmpty());
        PayTesting.shown(R.id.iv_close_dialog).get(0).performClick();
        Guest.idleUntil(() -> coupon.get() != null);
        // 60 * 60 * 1000 = 3,600,000 ms: the coupon's overTime must be exactly one hour.
        assertEquals(60 * 60 * 1000L, coupon.get().getOverTime());
    }

    @Test
    public void theOfferCountdownStopsWithThePage() throws Exception {
        Guest.newGuest();
        ActivityController<SubscribeActivity> controller = Robolectric.buildActivity(SubscribeActivity.class).setup();
        SubscribeActivity page = controller.get();
        RecyclerView cards = page.findViewById(R.id.recyclerView);
        Guest.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3);
        // Choosing another card binds the rows again.
        PayTesting.row(cards, 1).findViewById(R.id.rl_container).performClick();
        // A pending order shows the click has been handled and the rows have been bound again.
        Guest.idleUntil(() -> BillingManager.getInstance().getPendingOrder() != null);

        // Takes the page through to destroyed; from then on the countdown must not change the
        // offer.
        controller.pause().stop().destroy();
        long left = page.getOffer().overTime;
        // Runs the main-looper tasks due within three simulated seconds. A countdown still running
        // would lower overTime in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, page.getOffer().overTime);
    }
}
