package com.jalvilia.page.pay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BuyPointResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** What the points and VIP tests share: the server's top-up items, finding views on screen. */
public final class PayTesting {
    private PayTesting() {
    }

    /** The server's top-up items and the user's points (saveTopUpItems), through the app's net call. */
    public static BuyPointResponse topUpItems(String participate) throws InterruptedException {
        AtomicReference<BuyPointResponse> r = new AtomicReference<>();
        JavaToKotlinNet.INSTANCE.getBuyPointData(participate, r::set);
        Guest.idleUntil(() -> r.get() != null);
        return r.get();
    }

    /** The shown views with this id, over all windows (activities, dialogs, pop-ups), in drawing order. */
    public static List<View> shown(int id) {
        List<View> found = new ArrayList<>();
        for (View root : Screen.windows()) {
            collect(root, id, found);
        }
        return found;
    }

    /** The row at this position of a list, scrolled to so that it is laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Guest.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void collect(View v, int id, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
