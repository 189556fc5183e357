/*
 * Exercises e-mail sign-up, sign-in, a wrong code, a wrong password and a password reset through
 * EmailVM and the e-mail sign-in screen. Each step calls a view model method, waits with idleUntil
 * until the matching LiveData holds a response, and checks the server's result code. In these
 * tests 1000 means success, 1008 a wrong code and 1007 a wrong password. Mailed codes are read
 * back with ServerSession.lastCode, and an address built from System.nanoTime keeps each run from
 * meeting an account made earlier. Because the waits only look for a non-null value, a LiveData is
 * cleared before it is reused.
 */
package com.jalvilia.page.login.email;

import static com.jalvilia.dev.Guest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.dev.Guest;
import com.jalvilia.dev.ServerSession;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.storyon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** E-mail accounts against the replacement server: sign-up with the mailed code, sign-in, a refused password, a reset. */
@RunWith(RobolectricTestRunner.class)
public class EmailAccountTest {

    @Test
    public void registerLogInAndResetThePasswordWithTheMailedCodes() throws Exception {
        String guest = Guest.newGuest();
        String email = "reader" + System.nanoTime() + "@example.com";
        EmailVM vm = new EmailVM();

        vm.sendVcode(email);
        idleUntil(() -> vm.getCodeResp().getValue() != null);
        // The send must succeed before ServerSession.lastCode can supply the code that
        // registration needs.
        assertEquals(1000, vm.getCodeResp().getValue().getCode());
        vm.emailRegisterByCheckCode(email, ServerSession.lastCode(email), "secret1", "", "");
        idleUntil(() -> vm.getEmailRegisterResp().getValue() != null);
        assertEquals(1000, vm.getEmailRegisterResp().getValue().getCode());

        // Signing in through the screen replaces the guest: the user id changes and the device
        // type becomes 4.
        logIn(email, "secret1");
        assertNotEquals(guest, UserInfoUtils.getUserId());
        assertEquals(4, UserInfoUtils.getDeviceType());

        // Forgot password: the address is registered, so a reset code is mailed; the new password works.
        vm.getCodeResp().setValue(null);
        // The reset code's answer lands in the same codeResp that sendVcode filled, which is why
        // it was cleared just above.
        vm.checkIsEmailRegister(email);
        idleUntil(() -> vm.getCodeResp().getValue() != null);
        assertEquals(1000, vm.getCodeResp().getValue().getCode());
        // lastCode now returns the reset code, since it is the newest code mailed to the address.
        vm.emailResetPassword(email, ServerSession.lastCode(email), "secret2");
        idleUntil(() -> vm.getEmailResetPasswordResp().getValue() != null);
        assertEquals(1000, vm.getEmailResetPasswordResp().getValue().getCode());
        // The id is taken before signing in with the new password, which must lead to the same
        // user rather than a new account.
        String user = UserInfoUtils.getUserId();
        logIn(email, "secret2");
        assertEquals(user, UserInfoUtils.getUserId());
    }

    @Test
    public void aWrongPasswordOrAWrongCodeIsRefused() throws Exception {
        String guest = Guest.newGuest();
        String email = "reader" + System.nanoTime() + "@example.com";
        EmailVM vm = new EmailVM();
        vm.sendVcode(email);
        idleUntil(() -> vm.getCodeResp().getValue() != null);
        String code = ServerSession.lastCode(email);
        // Picks a six-digit code that differs from the real one whatever the server mailed: if the
        // real code is 123456, 654321 is sent instead.
        String wrong = code.equals("123456") ? "654321" : "123456";
        vm.emailRegisterByCheckCode(email, wrong, "secret1", "", "");
        idleUntil(() -> vm.getEmailRegisterResp().getValue() != null);
        assertEquals(1008, vm.getEmailRegisterResp().getValue().getCode());
        // Cleared so that the wait below sees the second response, not the earlier 1008.
        vm.getEmailRegisterResp().setValue(null);
        vm.emailRegisterByCheckCode(email, code, "secret1", "", "");
        idleUntil(() -> vm.getEmailRegisterResp().getValue() != null);
        assertEquals(1000, vm.getEmailRegisterResp().getValue().getCode());

        // A wrong password answers 1007 with no data, and the signed-in user stays the guest.
        vm.emailLogin(email, "secret9", "");
        idleUntil(() -> vm.getUserInfo().getValue() != null);
        assertEquals(1007, vm.getUserInfo().getValue().getCode());
        assertNull(vm.getUserInfo().getValue().getData());
        assertEquals(guest, UserInfoUtils.getUserId());
    }

    /** Signs in on the e-mail sign-in screen as a user does: both fields, then the button. */
    private static void logIn(String email, String password) throws InterruptedException {
        ActivityController<HomeMoreActivity> screen = Robolectric.buildActivity(HomeMoreActivity.class,
                HomeMoreActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), EmailLoginFragment.class.getName())).setup();
        HomeMoreActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.et_phone_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // The button takes one tap a second.
        Thread.sleep(1100);
        activity.findViewById(R.id.ll_code_login).performClick();
        // The wait on isFinishing makes sure the user id read after logIn returns is the one
        // stored by this sign-in.
        idleUntil(activity::isFinishing);
        screen.destroy();
    }
}
