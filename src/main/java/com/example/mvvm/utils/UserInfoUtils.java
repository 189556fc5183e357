package com.example.mvvm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.mvvm.mmkv.MMKVUtils;

public abstract class UserInfoUtils {


    // 获取openId
    /**
     * Gets open id.
     *
     * @return the open id
     */
    public static String getOpenId() {
        // The open ID is stored encrypted under "useropenid". An empty value means no user.
        String openId = MMKVUtils.INSTANCE.getString("useropenid", "");
        try {
            if (TextUtils.isEmpty(openId)) {
                return "";
            } else {
                String userID = CipherUtil.DesCipher.decrypt(openId, "changeme");
                // The decrypted values "0" and "null" are also treated as no user.
                if (userID.equals("0") || userID.equals("null")) {
                    return "";
                }
                return userID;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }


    /**
     * The current user's id, the decrypted open id ("" when no user).
     */
    public static String getUserId() {
        return getOpenId();
    }


    /**
     * The check-in's parameter: the day it is made on, as this device counts days (yyyy-MM-dd).
     */
    public static String getSignInParam() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }


    //设置openId
    /**
     * Sets open id.
     *
     * @param openId the open id
     */
    public static void setOpenId(String openId) {
        // Null is ignored, but an empty string is encrypted and stored.
        if (null == openId) {
            return;
        }
        try {
            String userID_new = CipherUtil.DesCipher.encrypt(openId, "changeme");
            MMKVUtils.INSTANCE.putString("useropenid", userID_new);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The plain value is written under "UserID" even when encryption failed.
        MMKVUtils.INSTANCE.putString("UserID", openId);
    }

    public static void resetUserData(Context context) {
        // 清空所有与用户相关的本地数据
        clearUserInfo();
        MMKVUtils.INSTANCE.putInt("Toggle", 1);
        MMKVUtils.INSTANCE.putString("userphone", "");
        MMKVUtils.INSTANCE.putBoolean("isOpen", true);
        MMKVUtils.INSTANCE.putString("close", "");
        MMKVUtils.INSTANCE.putString("mingshi", "");
        MMKVUtils.INSTANCE.putString("qq", "");
        MMKVUtils.INSTANCE.putString("wechat", "");
        MMKVUtils.INSTANCE.putString("lv", "");
        MMKVUtils.INSTANCE.putString("lvname", "");
        MMKVUtils.INSTANCE.putString("lvicon", "");
        MMKVUtils.INSTANCE.putString("NickName", "");
        MMKVUtils.INSTANCE.putString("GGC", "");
        MMKVUtils.INSTANCE.putString("ggc", "");
        MMKVUtils.INSTANCE.putString("phone_number", "");
        MMKVUtils.INSTANCE.putInt("MyApprenticeNum", 0);
        MMKVUtils.INSTANCE.putBoolean("OPENWALLET", false);
        MMKVUtils.INSTANCE.putInt("WALLETCOUNT", 0);
        MMKVUtils.INSTANCE.putString("country", "");
        MMKVUtils.INSTANCE.putString("userAppToken", "");
    }

    /**
     * Sets device type.
     *
     * @param deviceType the device type
     */
    public static void setDeviceType(int deviceType) {
        MMKVUtils.INSTANCE.putInt("devicetype", deviceType);
    }


    /**
     * Gets device type.
     *
     * @return the device type
     */
    public static int getDeviceType() {
        return MMKVUtils.INSTANCE.getInt("devicetype", 0);
    }


    public static boolean isVip() {
        // Logged-out users are never VIP.
        if (getOpenId().isEmpty())
            return false;
        // key_viptime holds an epoch-millisecond expiry, and the default "0" means expired. A
        // non-numeric stored value makes Long.valueOf throw.
        String viptime = MMKVUtils.INSTANCE.getString("key_viptime", "0");
        long time = System.currentTimeMillis();
        // Inclusive: VIP still holds at the exact expiry millisecond.
        if (time <= Long.valueOf(viptime)) {
            return true;
        }
        return false;
    }

    // userAppToken接口字段

    /**
     * Gets user token.
     *
     * @return the user token
     */
    public static String getUserToken() {
        return MMKVUtils.INSTANCE.getString("userAppToken", "");
    }


    //设置userAppToken
    /**
     * Sets user token.
     *
     * @param userToken the user token
     */
    public static void setUserToken(String userToken) {
        if (null == userToken) {
            return;
        }
        MMKVUtils.INSTANCE.putString("userAppToken", userToken);
    }


    /**
     * Gets ggc.
     *
     * @return the ggc
     */
    public static String getGgc() {
        // Stored under lowercase "ggc"; resetUserData clears it along with the "GGC" entry.
        return MMKVUtils.INSTANCE.getString("ggc", "");
    }


    /**
     * Sets ggc.
     *
     * @param ggc the ggc
     */
    public static void setGgc(String ggc) {
        if (null == ggc) {
            return;
        }
        MMKVUtils.INSTANCE.putString("ggc", ggc);
    }


    public static void clearUserInfo(){
        MMKVUtils.INSTANCE.putInt("UserID", 0);
        MMKVUtils.INSTANCE.putString("useropenid", "");
    }

    /**
     * The server's interval (hours) for the open-notification tip, stored from the app config at
     * splash; empty when the server sends none, in which case the tip is not shown.
     */
    public static String isShowOpenNotificationDialog() {
        return MMKVUtils.INSTANCE.getString("app_config_permission_notify_interval", "");
    }

}
