package com.jalvilia.page.read;

import static org.junit.Assert.assertEquals;

import com.jalvilia.dev.Host;
import com.jalvilia.net.request.BuyPointDataReq;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.storyon.R;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import billing.BillingManager;

/** A top-up bought in the reader (a paid chapter, too few points) ends unpaid (the billing stand-in): the reader offers to continue the order. */
@RunWith(RobolectricTestRunner.class)
public class ContinueOrderTest {

    @Test
    public void anUnpaidPurchaseOffersToContinueTheOrder() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        ReadActivity reader = UnlockChapterTest.openChapter(host, "1002", "The Maker's Price");
        UnlockChapterTest.noAdAtHand(host);
        host.tap("ll_subscri");
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.tv_subscribe).isEmpty());

        PayTesting.shown(R.id.tv_subscribe).get(0).performClick();
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.ok_tv).isEmpty());
        assertEquals(reader.getString(R.string.order_deal_title), PayTesting.text(PayTesting.shown(R.id.dialog_title_tv).get(0)));
        assertEquals("vip_week", BillingManager.getInstance().getPendingOrder());

        // Continue starts the same purchase again; it ends unpaid again, and the points stay as they were.
        PayTesting.shown(R.id.ok_tv).get(0).performClick();
        ReadTest.runUntil(host, () -> PayTesting.shown(R.id.ok_tv).isEmpty());
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.ok_tv).isEmpty());
        assertEquals(1, PayTesting.shown(R.id.ok_tv).size());
        assertEquals(100, PayTesting.topUpItems(BuyPointDataReq.AllData).userGold);
        FontSettingTest.closeAll(host);
    }
}
