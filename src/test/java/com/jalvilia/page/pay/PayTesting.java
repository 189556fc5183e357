package com.jalvilia.page.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.splash.SplashViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the points and VIP tests share: a guest on the server, waiting for the app, finding views on screen. */
public final class PayTesting {
    private PayTesting() {
    }

    /** The guest of this (new) device, as the splash gets it; its VIP time goes to key_viptime. */
    public static void guest() throws InterruptedException {
        MMKVUtils.INSTANCE.putBoolean("GetTouristInfoDone", false);
        new SplashViewModel().getTouristInfo();
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        assertFalse(UserInfoUtils.getUserId().isEmpty());
    }

    /** The server's top-up items and the user's points (saveTopUpItems), through the app's net call. */
    public static BuyPointResponse topUpItems(String participate) throws InterruptedException {
        AtomicReference<BuyPointResponse> r = new AtomicReference<>();
        JavaToKotlinNet.INSTANCE.getBuyPointData(participate, r::set);
        idleUntil(() -> r.get() != null);
        return r.get();
    }

    /** Lets the main looper run (the coroutines and callbacks post to it) until the condition holds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown views with this id, over all windows (activities, dialogs, pop-ups), in drawing order. */
    public static List<View> shown(int id) {
        List<View> found = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root.isShown()) {
                collect(root, id, found);
            }
        }
        return found;
    }

    /** The row at this position of a list, scrolled to so that it is laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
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
