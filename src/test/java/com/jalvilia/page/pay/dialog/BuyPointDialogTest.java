/*
 * Drives the top-up dialog under Robolectric. A new guest gets the server's items through
 * PayTesting.topUpItems, the dialog is handed them and shown through XPopup, and the test reads
 * visible views by id across all windows. Tapping the first subscribe button starts a purchase
 * that comes back unpaid. The test waits for the continue-order event on the bus, then checks the
 * pending order, that the dialog is still open and that the points did not change.
 */
package com.jalvilia.page.pay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilia.App;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.request.BuyPointDataReq;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.storyon.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.BillingManager;

/** The top-up dialog lists the server's items; buying one ends unpaid and the app's failure path runs. */
@RunWith(RobolectricTestRunner.class)
public class BuyPointDialogTest {

    @Test
    public void theTopUpListShowsAndAPurchaseEndsUnpaid() throws Exception {
        Guest.newGuest();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BillingManager.getInstance().init(screen.getApplicationContext(), App.handler);
        // The response is fetched first and set on the dialog's field before the popup is shown.
        BuyPointResponse items = PayTesting.topUpItems(BuyPointDataReq.AllData);

        BuyPointDialog dialog = new BuyPointDialog(screen);
        dialog.buyPointResponse = items;
        new XPopup.Builder(screen).asCustom(dialog).show();
        // The test expects exactly two offers, so it polls until two subscribe buttons are
        // visible.
        Guest.idleUntil(() -> PayTesting.shown(R.id.tv_subscribe).size() == 2);
        // The balance text carries a leading space, and a new guest is expected to start at 100
        // points.
        assertEquals(" 100", PayTesting.text(PayTesting.shown(R.id.tv_my_jifen).get(0)));
        List<View> offers = PayTesting.shown(R.id.tv_tips_1);
        assertTrue(PayTesting.text(offers.get(0)), PayTesting.text(offers.get(0)).contains("0.99/500"));

        AtomicReference<String> continueOrder = new AtomicReference<>();
        // The observer is registered before the click, so an event raised by the failure path
        // cannot be missed.
        LiveEventBus.get("Show_Order_Continue_Dialog", String.class).observeForever(continueOrder::set);
        PayTesting.shown(R.id.tv_subscribe).get(0).performClick();
        Guest.idleUntil(() -> continueOrder.get() != null);

        // The unpaid purchase leaves its product recorded as the pending order, the dialog open
        // and the balance at the starting 100.
        assertEquals("points_500", BillingManager.getInstance().getPendingOrder());
        assertTrue(dialog.isShow());
        assertEquals(100, PayTesting.topUpItems(BuyPointDataReq.AllData).userGold);
    }
}
