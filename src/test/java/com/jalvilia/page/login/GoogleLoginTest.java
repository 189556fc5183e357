package com.jalvilia.page.login;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.mvvm.utils.UserInfoUtils;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.jalvilia.dev.Guest;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.storyon.R;
import com.jalvilia.util.LoginFacebookGoogleUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Google sign-in from the sign-in screen: with no credential provider on the device the app falls
 * back to the legacy sign-in, whose account picker (a stand-in) answers with the device's account,
 * and the app's own code signs in at the server's FacebookGoogleLogin.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    @Test
    public void theGoogleAccountSignsInAtTheServer() throws Exception {
        // A device without a credential provider: the host's credential service answers no call.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        String guest = Guest.newGuest();
        ActivityController<HomeMoreActivity> screen = Robolectric.buildActivity(HomeMoreActivity.class,
                HomeMoreActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), GoogleFacebook.class.getName())).setup();
        HomeMoreActivity activity = screen.get();
        activity.findViewById(R.id.ll_login_container).performClick();

        ShadowActivity shadow = shadowOf(activity);
        idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), picker.intent.getComponent().getClassName());
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, picker.intent).setup().get();
        Intent account = shadowOf(hub).getResultIntent();
        shadow.receiveResult(picker.intent, shadowOf(hub).getResultCode(), account);

        idleUntil(() -> UserInfoUtils.getDeviceType() == 3);
        assertNotEquals(guest, UserInfoUtils.getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        screen.pause().stop().destroy();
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
