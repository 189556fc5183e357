package com.jalvilia.page.pay;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jalvilia.App;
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
        PayTesting.guest();
        BillingManager.getInstance().init(RuntimeEnvironment.getApplication(), App.handler);
        PayTesting.idleUntil(() -> BillingManager.getInstance().isReady());
        long before = PayTesting.topUpItems("frontPage").userGold;

        AtomicReference<PaySuccessEvent> paid = new AtomicReference<>();
        LiveEventBus.get("refresh_pay_event", PaySuccessEvent.class).observeForever(paid::set);
        Purchase purchase = new Purchase(new JSONObject()
                .put("orderId", "GPA.0000-" + UUID.randomUUID())
                .put("packageName", RuntimeEnvironment.getApplication().getPackageName())
                .put("productId", "points_500")
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("acknowledged", false)
                .toString(), "test-signature");
        BillingManager.getInstance().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));

        PayTesting.idleUntil(() -> paid.get() != null);
        assertEquals(1, paid.get().getState());
        assertEquals(before + 500, PayTesting.topUpItems("frontPage").userGold);
    }
}
