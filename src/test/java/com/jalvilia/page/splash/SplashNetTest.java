/*
 * Runs the start-up requests through the app's own net classes inside a plain Application, with
 * the setup that Guest.appOnCreate gives. One test creates a guest through SplashViewModel, then
 * fetches the configuration and saves it. The other test sends a request with an unknown method
 * name. It checks that the failure arrives as an ApiException carrying the server's code and that
 * the server's message is shown as a toast.
 */
package com.jalvilia.page.splash;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.mvvm.base.BaseViewModel;
import com.example.mvvm.baseNet.ApiException;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.Screen;
import com.jalvilia.net.request.GetConfiguration;
import com.jalvilia.net.request.GetTouristInfoReq;
import com.jalvilia.net.response.GetConfigurationBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start's requests through the app's own net classes against the replacement server, whose
 * address comes from the system property api.base.url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashNetTest {

    @Before
    public void setUp() {
        // Runs before each test, because the plain Application does none of the app's own
        // start-up.
        Guest.appOnCreate();
    }

    @Test
    public void aGuestIsCreatedAndTheConfigKeysComeBack() throws Exception {
        new SplashViewModel().getTouristInfo();
        // The view model sets this MMKV flag when it is done, so waiting on it waits for the whole
        // guest request.
        idleUntil(() -> MMKVUtils.INSTANCE.getBoolean("GetTouristInfoDone", false));
        assertFalse(UserInfoUtils.getUserId().isEmpty());
        assertFalse(UserInfoUtils.getUserToken().isEmpty());

        List<GetConfigurationBean> config = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SplashRepository().getConfiguration(new GetConfiguration(), cont));
        // With a default of 0, reading 100 and 30 back proves that saveConfiguration stored the
        // server's values under these keys.
        SplashViewModel.Companion.saveConfiguration(config);
        assertEquals(100, MMKVUtils.INSTANCE.getInt("reward_ratio", 0));
        assertEquals(30, MMKVUtils.INSTANCE.getInt("app_config_free_advert_minute", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWrongMethodGetsTheServersErrorAndItsMessageIsShown() throws Exception {
        GetTouristInfoReq req = new GetTouristInfoReq();
        // Only the method name is changed, so the request still reaches the server, which rejects
        // it.
        req.setMethod("noSuchMethod");
        AtomicReference<Exception> failure = new AtomicReference<>();
        // The first lambda is the request block and the second is the error handler. The handler
        // has to return Unit because it stands in for a Kotlin function.
        new BaseViewModel().launch(
                cont -> new SplashRepository().getTouristInfo(req, (Continuation) cont),
                (e, cont) -> {
                    failure.set(e);
                    return Unit.INSTANCE;
                });
        idleUntil(() -> failure.get() != null);
        assertTrue(failure.get() instanceof ApiException);
        // The code is the server's own error code, carried through unchanged in the exception.
        assertEquals(1004, ((ApiException) failure.get()).getCode());
        // The toast repeats the server's message, which names the rejected method.
        Screen.toastShown("Unknown method: noSuchMethod");
    }
}
