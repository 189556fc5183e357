/*
 * Covers three ways the app drops the current user. The first two tests sign in through
 * FacebookLoginActivity, wait until the device type reads 2, and destroy that activity before
 * going on. After each logout the tests check that the stored user id is empty, and the first test
 * also checks the token. Where a new session follows, its id must differ from the signed-out one,
 * or match the device's earlier guest.
 */
package com.jalvilia.page.h5;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.net.response.GetMyPageMenuItemBean;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.home.HomeViewModel;
import com.jalvilia.page.login.facebook.FacebookLoginActivity;
import com.jalvilia.page.me.MeVM;
import com.jalvilia.page.me.UserInfoActivity;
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

/** Logging out: from the log-out page's bridge call, after deleting the account, and from the server's session-ended code. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void theLogOutPageClearsTheUser() throws Exception {
        String guest = Guest.newGuest();
        ActivityController<FacebookLoginActivity> login = Robolectric.buildActivity(FacebookLoginActivity.class).setup();
        // Device type 2 is what the tests wait for once the login screen starts; the id checked
        // just below must then differ from the guest id.
        idleUntil(() -> UserInfoUtils.getDeviceType() == 2);
        login.pause().stop().destroy();
        assertNotEquals(guest, UserInfoUtils.getUserId());

        // The signed-in user's menu has the log-out row; its page calls the bridge's loginOut().
        MeVM me = new MeVM();
        // Rows are matched by menucode, and the last matching row's link wins; if no row matches,
        // url stays null.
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

        // Cleared values read back as empty strings, not null.
        assertEquals("", UserInfoUtils.getUserId());
        assertEquals("", UserInfoUtils.getUserToken());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        screen.pause().stop().destroy();
        // The home it opens, on the Store tab, makes a guest at once.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // Only a non-empty id is required here; this new guest is not compared with the one from
        // before login.
        idleUntil(() -> !UserInfoUtils.getUserId().isEmpty());
        home.pause().stop().destroy();
    }

    @Test
    public void aDeletedAccountIsSignedOutAndItsSignInMakesANewOne() throws Exception {
        Guest.newGuest();
        ActivityController<FacebookLoginActivity> login = Robolectric.buildActivity(FacebookLoginActivity.class).setup();
        idleUntil(() -> UserInfoUtils.getDeviceType() == 2);
        login.pause().stop().destroy();
        String deleted = UserInfoUtils.getUserId();
        new HomeViewModel().initConfigIfNotExist();
        // Waits until the menu config reply is cached under this key before the profile screen is
        // built.
        idleUntil(() -> !MMKVUtils.INSTANCE.getString("GetWapPageMenuRequest", "").isEmpty());

        // The profile's Delete account row opens its page, whose form confirms the deletion.
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup();
        profile.get().findViewById(R.id.ll_un_register).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, next).setup();
        String loaded = shadowOf((WebView) page.get().findViewById(R.id.web_view)).getLastLoadedUrl();
        // java.net.URL takes the string as it is, so spaces are encoded by hand; confirm=1 sends
        // the form's confirmation directly.
        try (InputStream in = new URL(loaded.replace(" ", "%20") + "&confirm=1").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Your account was deleted."));
        }
        page.pause().stop().destroy();
        profile.pause().stop().destroy();

        // The next request of the deleted account gets 8888: the app clears the user.
        MeVM me = new MeVM();
        me.getUserInfo();
        // The 8888 reply is handled asynchronously, so the test waits for the stored id to be
        // cleared.
        idleUntil(() -> UserInfoUtils.getUserId().isEmpty());
        Guest.guest();
        ActivityController<FacebookLoginActivity> again = Robolectric.buildActivity(FacebookLoginActivity.class).setup();
        idleUntil(() -> UserInfoUtils.getDeviceType() == 2);
        again.pause().stop().destroy();
        // The new sign-in must not reuse the deleted account's id.
        assertNotEquals(deleted, UserInfoUtils.getUserId());
    }

    @Test
    public void theServersSessionEndedCodeClearsTheUser() throws Exception {
        String guest = Guest.newGuest();
        // An account the server does not know (say, deleted): any request gets 9999.
        UserInfoUtils.setOpenId("1");
        // AppUtils reads back the id that setOpenId just stored, so the next request goes out as
        // account "1".
        assertEquals("1", AppUtils.INSTANCE.getUserId());
        MeVM me = new MeVM();
        me.getUserInfo();
        idleUntil(() -> UserInfoUtils.getUserId().isEmpty());
        // The next start finds the device's guest again.
        assertEquals(guest, Guest.guest());
    }
}
