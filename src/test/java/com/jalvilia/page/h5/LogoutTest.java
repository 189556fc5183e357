package com.jalvilia.page.h5;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.login.facebook.FacebookLoginActivity;
import com.jalvilia.page.me.MeVM;
import com.jalvilia.storyon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Logging out: from the log-out page's bridge call, and from the server's session-ended code. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void theLogOutPageClearsTheUser() throws Exception {
        String guest = Guest.newGuest();
        ActivityController<FacebookLoginActivity> login = Robolectric.buildActivity(FacebookLoginActivity.class).setup();
        idleUntil(() -> UserInfoUtils.getDeviceType() == 2);
        login.pause().stop().destroy();
        assertNotEquals(guest, UserInfoUtils.getUserId());

        // The signed-in user's menu has the log-out row; its page calls the bridge's loginOut().
        MeVM me = new MeVM();
        me.getMenuBeans();
        idleUntil(() -> me.getVmMenuBeans().getValue() != null);
        String url = null;
        for (GetMyPageMenuItemBean row : me.getVmMenuBeans().getValue()) {
            if (row.getMenucode().equals("app_in_page_logout")) {
                url = row.getLinkurl();
            }
        }
        ActivityController<H5Activity> screen = Robolectric.buildActivity(H5Activity.class,
                H5Activity.Companion.getIntent(RuntimeEnvironment.getApplication(), url)).setup();
        H5Activity page = screen.get();
        WebView web = page.findViewById(R.id.web_view);
        ((H5JsBridge) shadowOf(web).getJavascriptInterface("taskCentre")).loginOut();

        assertEquals("", UserInfoUtils.getUserId());
        assertEquals("", UserInfoUtils.getUserToken());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        screen.pause().stop().destroy();
    }

    @Test
    public void theServersSessionEndedCodeClearsTheUser() throws Exception {
        String guest = Guest.newGuest();
        // An account the server does not know (say, deleted): any request gets 9999.
        UserInfoUtils.setOpenId("1");
        assertEquals("1", AppUtils.INSTANCE.getUserId());
        MeVM me = new MeVM();
        me.getUserInfo();
        idleUntil(() -> UserInfoUtils.getUserId().isEmpty());
        // The next start finds the device's guest again.
        assertEquals(guest, Guest.guest());
    }
}
