package com.jalvilia.page.h5;

import static com.jalvilia.dev.ServerSession.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvilia.dev.ServerSession;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.storyon.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A page of the Me tab's menu opens in H5Activity with the user's parameters, and the server serves it. */
@RunWith(RobolectricTestRunner.class)
public class MeMenuPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theHelpRowOpensItsPage() throws Exception {
        String guest = ServerSession.guest();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntent(app, HomeActivity.TAB_ME)).setup();
        idleUntil(() -> row(screen.get().findViewById(R.id.rv_menu), "Help") != null);
        View row = row(screen.get().findViewById(R.id.rv_menu), "Help");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, next).setup();
        String loaded = shadowOf((WebView) page.get().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/h5/app_common_problems?userid=" + guest + "&token="));
        try (InputStream in = new URL(loaded.replace(" ", "%20")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Help</title>"));
        }
        page.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    private static View row(View v, String name) {
        if (v instanceof TextView && v.getId() == R.id.tv_mune_name && name.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
