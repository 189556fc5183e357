package session;

import android.app.Activity;

import com.example.mvvm.utils.UserInfoUtils;
import com.jalvilia.util.LoginUtil;

/**
 * The other version's user session, read by its requests and screens; it reads the app's own session
 * store (UserInfoUtils), so both versions see the same signed-in user.
 */
public final class UserSession {

    private UserSession() {
    }

    /**
     * Opens the store the session is read from; the session itself needs no loading, as each call
     * reads the app's own store.
     */
    public static void init(android.content.Context context) {
        prefs.SharedPrefs.init(context);
    }

    public static String getUserId() {
        return UserInfoUtils.getUserId();
    }

    public static String getUserID() {
        return getUserId();
    }

    public static String getToken() {
        return UserInfoUtils.getUserToken();
    }

    public static String getUserToken() {
        return getToken();
    }

    /** The signed-in user's id (empty when nobody is signed in). */
    public static String getSessionId() {
        String id = getUserId();
        return id == null ? "" : id;
    }

    /** Signs the user out, as the app does. */
    public static void logout(Activity activity) {
        LoginUtil.INSTANCE.logout(activity);
    }
}
