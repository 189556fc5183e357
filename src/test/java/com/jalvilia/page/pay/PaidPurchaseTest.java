package com.jalvilia.page.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.App;
import com.jalvilia.dev.Guest;
import com.jalvilia.page.pay.entity.PaySuccessEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.BillingManager;

/**
 * A paid purchase, as Google Play would deliver one (the billing stand-in never does; here the test
 * plays the store): the app's own check sends it to the server (subscriptionAdvertise), which
 * credits the points.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {

    @Test
    public void aPaidPointsPackIsCreditedByTheServer() throws Exception {
        Guest.newGuest();
        BillingManager.getInstance().init(RuntimeEnvironment.getApplication(), App.handler);
        Guest.idleUntil(() -> BillingManager.getInstance().isReady());
        long before = PayTesting.topUpItems("frontPage").userGold;

        AtomicReference<PaySuccessEvent> paid = new AtomicReference<>();
        LiveEventBus.get("refresh_pay_event", PaySuccessEvent.class).observeForever(paid::set);
        deliver(paidPurchase("points_500"));

        Guest.idleUntil(() -> paid.get() != null);
        assertEquals(1, paid.get().getState());
        assertEquals(before + 500, PayTesting.topUpItems("frontPage").userGold);
    }

    @Test
    public void aPaidSubscriptionGivesVipTimeOnceForItsPurchase() throws Exception {
        Guest.newGuest();
        BillingManager.getInstance().init(RuntimeEnvironment.getApplication(), App.handler);
        Guest.idleUntil(() -> BillingManager.getInstance().isReady());
        assertFalse(UserInfoUtils.isVip());

        AtomicReference<PaySuccessEvent> paid = new AtomicReference<>();
        LiveEventBus.get("refresh_pay_event", PaySuccessEvent.class).observeForever(paid::set);
        Purchase month = paidPurchase("vip_month");
        deliver(month);
        Guest.idleUntil(() -> paid.get() != null);
        Guest.guest(); // the account as the app reads it: its VIP end goes to key_viptime
        assertTrue(UserInfoUtils.isVip());
        long vipEnd = Long.parseLong(MMKVUtils.INSTANCE.getString("key_viptime", "0"));
        assertEquals(30, Math.round((vipEnd - System.currentTimeMillis()) / 86_400_000.0));

        // The same purchase delivered again is not credited again.
        paid.set(null);
        deliver(month);
        long end = System.currentTimeMillis() + 3000;
        Guest.idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(paid.get());
        Guest.guest();
        assertEquals(vipEnd, Long.parseLong(MMKVUtils.INSTANCE.getString("key_viptime", "0")));
    }

    /** A purchase of this product as Play reports a paid one. */
    private static Purchase paidPurchase(String product) throws Exception {
        return new Purchase(new JSONObject()
                .put("orderId", "GPA.0000-" + UUID.randomUUID())
                .put("packageName", RuntimeEnvironment.getApplication().getPackageName())
                .put("productId", product)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("acknowledged", false)
                .toString(), "test-signature");
    }

    /** Hands the purchase to the app's billing listener, as the Play client does when a purchase flow ends. */
    private static void deliver(Purchase purchase) {
        BillingManager.getInstance().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
    }
}
