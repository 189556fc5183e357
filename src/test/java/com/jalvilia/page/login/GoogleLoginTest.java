package com.jalvilia.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Host;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.read.ReadTest;
import com.jalvilia.util.LoginFacebookGoogleUtils;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google sign-in from the sign-in screen: with no credential provider on the device the app falls
 * back to the legacy sign-in, whose account picker (a stand-in) answers with the device's account,
 * and the app's own code signs in at the server's FacebookGoogleLogin.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    @Test
    public void theGoogleAccountSignsInAtTheServer() throws Exception {
        // The host's device has no credential provider.
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens"));
        String guest = Guest.newGuest();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(HomeMoreActivity.Companion.getIntent(app, GoogleFacebook.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.run(500);
        assertTrue(host.tap("ll_login_container"));
        ReadTest.runUntil(host, () -> UserInfoUtils.getDeviceType() == 3);
        assertEquals(3, UserInfoUtils.getDeviceType());
        assertNotEquals(guest, UserInfoUtils.getUserId());
    }

    @Test
    public void theIdTokenCheckReadsTheSubjectAtTheServer() throws Exception {
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String token = url.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString("{\"sub\":\"g-4711\",\"email\":\"ann@example.com\"}".getBytes(StandardCharsets.UTF_8)) + ".sig";
        assertEquals("g-4711", sub(token));
        assertEquals("", sub("not-a-token"));
    }

    /** The subject the Credential Manager sign-in reads for an ID token (Google's tokeninfo, here the server's). */
    private static String sub(String idToken) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> LoginFacebookGoogleUtils.INSTANCE.fetchGoogleSub(idToken, cont));
    }
}
