package session;

import android.app.Activity;
import android.text.TextUtils;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserInfoUtils;
import com.google.gson.Gson;
import com.sky.sea.usermanager.UserInfo;
import com.jalvilia.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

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

    /** Signs this user id in, in the app's own store. */
    public static void setUserId(String userId) {
        UserInfoUtils.setOpenId(userId);
    }

    /** The session token the server handed out at sign-in. */
    public static void setUserAppToken(String token) {
        UserInfoUtils.setUserToken(token);
    }

    public static void setAppToken(String token) {
        setUserAppToken(token);
    }

    public static void setToken(String token) {
        setUserAppToken(token);
    }

    /** Keeps the signed-in user's profile (one row, as the other version's user table held). */
    public static void saveUserInfo(Activity activity, UserInfo userInfo) {
        MMKVUtils.INSTANCE.putString("sky_user_info", userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    /** The stored user's profile, or none when nobody is signed in. */
    public static List<UserInfo> getUsers() {
        List<UserInfo> users = new ArrayList<>();
        String json = MMKVUtils.INSTANCE.getString("sky_user_info", "");
        if (!TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(json)) {
            UserInfo userInfo = UserInfo.getclazz(json);
            if (userInfo != null) {
                users.add(userInfo);
            }
        }
        return users;
    }
}
