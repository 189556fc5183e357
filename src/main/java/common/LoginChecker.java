package common;

import android.content.Context;

import com.jalvilia.util.LoginUtil;

import login.LoginNavigator;

/** True when the user is logged in; otherwise opens the other version's login page and answers false. */
public final class LoginChecker {

    private LoginChecker() {
    }

    public static boolean checkLogin(Context context) {
        if (LoginUtil.INSTANCE.isLogin(context)) {
            return true;
        }
        new LoginNavigator().open(context);
        return false;
    }
}
