package com.jalvilia.page.novelDetail;

import static org.junit.Assert.assertEquals;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.net.request.BuyPointDataReq;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.page.pay.dialog.BuyPointDialog;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.storyon.R;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import billing.BillingManager;

/** A top-up bought on a book's detail ends unpaid (the billing stand-in): the detail offers to continue the order. */
@RunWith(RobolectricTestRunner.class)
public class ContinueOrderTest {

    @Test
    public void anUnpaidPurchaseOffersToContinueTheOrder() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        Guest.newGuest();
        NovelDetailActivity detail = ReadTest.openDetail(host, "1001");
        BuyPointDialog topUp = new BuyPointDialog(detail);
        topUp.buyPointResponse = PayTesting.topUpItems(BuyPointDataReq.AllData);
        new XPopup.Builder(detail).asCustom(topUp).show();
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.tv_subscribe).isEmpty());

        PayTesting.shown(R.id.tv_subscribe).get(0).performClick();
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.ok_tv).isEmpty());
        assertEquals(detail.getString(R.string.order_deal_title), PayTesting.text(PayTesting.shown(R.id.dialog_title_tv).get(0)));
        assertEquals("points_500", BillingManager.getInstance().getPendingOrder());

        // Continue starts the same purchase again; it ends unpaid again, and the points stay as they were.
        PayTesting.shown(R.id.ok_tv).get(0).performClick();
        ReadTest.runUntil(host, () -> PayTesting.shown(R.id.ok_tv).isEmpty());
        ReadTest.runUntil(host, () -> !PayTesting.shown(R.id.ok_tv).isEmpty());
        assertEquals(1, PayTesting.shown(R.id.ok_tv).size());
        assertEquals(100, PayTesting.topUpItems(BuyPointDataReq.AllData).userGold);
    }
}
