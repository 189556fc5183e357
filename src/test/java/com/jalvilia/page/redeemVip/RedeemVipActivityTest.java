/*
 * Opens the redeem page for a new guest who holds 100 points, then redeems one card the balance
 * covers and tries one it does not. openPage waits for the server's cards and checks their count
 * and the balance, so both tests start from the same state. A success is checked by the points
 * left on the server and by the VIP flag once the account has been read again. A refusal is
 * checked by the dialog title and by a direct request to the server, which must also refuse.
 */
package com.jalvilia.page.redeemVip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.pay.PayTesting;
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest;
import com.jalvilia.storyon.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Redeeming a VIP card with points on the redeem page, against the server's balance. */
@RunWith(RobolectricTestRunner.class)
public class RedeemVipActivityTest {

    /** Opens the page and waits for the server's cards: 1 VIP day for 80 points, 3 ad-free days for 150, 7 VIP days for 500. */
    private static RedeemVipActivity openPage() throws InterruptedException {
        // A new guest each time, so the balance starts at 100 and the account is not VIP.
        Guest.newGuest();
        RedeemVipActivity page = Robolectric.buildActivity(RedeemVipActivity.class).setup().get();
        RecyclerView cards = page.findViewById(R.id.rv_content);
        // The page's adapter becomes a RedeemPointAdapter once the cards have arrived, so waiting
        // on that type waits for the server's answer.
        Guest.idleUntil(() -> cards.getAdapter() instanceof RedeemPointAdapter);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("100", PayTesting.text(page.findViewById(R.id.tv_point)));
        return page;
    }

    @Test
    public void aCardRedeemedWithEnoughPointsGivesVipTime() throws Exception {
        RedeemVipActivity page = openPage();
        assertFalse(UserInfoUtils.isVip());

        // Row 0 is the 1-day VIP card at 80 points, which the balance of 100 covers.
        PayTesting.row(page.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_get).performClick();
        Guest.idleUntil(() -> !PayTesting.shown(R.id.tv_ok).isEmpty());
        List<View> titles = PayTesting.shown(R.id.tv_title);
        // More than one title view can be shown, so the last one is taken as the newest, which is
        // the dialog's.
        assertEquals(page.getString(R.string.point_ex), PayTesting.text(titles.get(titles.size() - 1)));
        PayTesting.shown(R.id.tv_ok).get(0).performClick();
        // Confirming ends the redemption by closing the page.
        Guest.idleUntil(page::isFinishing);

        // 100 points minus the card's 80 leaves 20 on the server.
        assertEquals(20, PayTesting.topUpItems("frontPage").userGold);
        Guest.guest(); // the account again, as the app reads it: its VIP end goes to key_viptime
        assertTrue(UserInfoUtils.isVip());
    }

    @Test
    public void aCardCostingMorePointsThanTheUserHasIsRefused() throws Exception {
        RedeemVipActivity page = openPage();

        // Row 2 costs 500 points, more than the 100 held.
        PayTesting.row(page.findViewById(R.id.rv_content), 2).findViewById(R.id.tv_get).performClick();
        Guest.idleUntil(() -> !PayTesting.shown(R.id.tv_ok).isEmpty());
        List<View> titles = PayTesting.shown(R.id.tv_title);
        assertEquals(page.getString(R.string.points_not_enough), PayTesting.text(titles.get(titles.size() - 1)));

        // The server refuses the card too when asked for it.
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<String> vipEnd = new AtomicReference<>();
        // Sent directly, without the page's own balance check. The callback receives the new VIP
        // end, or null when nothing is granted.
        JavaToKotlinNet.INSTANCE.byCardClassInfoRequest(new BuyCardClassInfoRequest("13"), end -> {
            vipEnd.set(end);
            answered.set(true);
        });
        Guest.idleUntil(answered::get);
        // A null end, an unchanged balance of 100 and no VIP after the account is read again all
        // show the server refused.
        assertNull(vipEnd.get());
        assertEquals(100, PayTesting.topUpItems("frontPage").userGold);
        Guest.guest();
        assertFalse(UserInfoUtils.isVip());
    }
}
