/*
 * Signs in through the Facebook sign-in screen twice and checks that both sign-ins reach the same
 * server user, who differs from the guest. logIn sets the device type to 1 before each run, then
 * waits for it to become 2 and for the screen to finish. The id it returns is therefore read only
 * after the sign-in has stored it.
 */
package com.jalvilia.page.login.facebook;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Facebook sign-in: the SDK stand-in's account goes through the app's own profile loader to the server's FacebookGoogleLogin. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @Test
    public void theFacebookAccountSignsInAtTheServerAndAgainAsTheSameUser() throws Exception {
        String guest = Guest.newGuest();
        String first = logIn();
        assertNotEquals(guest, first);
        assertEquals(2, UserInfoUtils.getDeviceType());
        assertEquals(first, logIn());
    }

    private static String logIn() throws InterruptedException {
        // Without this reset, the second sign-in would start with type 2 already set, and the
        // first wait would pass at once.
        UserInfoUtils.setDeviceType(1);
        ActivityController<FacebookLoginActivity> screen = Robolectric.buildActivity(FacebookLoginActivity.class).setup();
        idleUntil(() -> UserInfoUtils.getDeviceType() == 2);
        idleUntil(() -> screen.get().isFinishing());
        // A non-empty token shows that the server's sign-in answer was stored, not only the device
        // type.
        assertTrue(UserInfoUtils.getUserToken().length() > 0);
        screen.destroy();
        return UserInfoUtils.getUserId();
    }
}
