// Stand-in for the app's API server (not available): accounts (guests now; sign-in joins here).
package com.jalvilia.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountOps {
    private AccountOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("getTouristInfo", AccountOps::touristInfo);
    }

    /**
     * The device's account: the signed-in user the request names when it is this device's, else
     * the device's guest, created on its first call with the visitor gold of the configuration.
     */
    static Object touristInfo(Call c) throws ApiError {
        String device = c.str("deviceCode");
        if (device.isEmpty()) {
            throw new ApiError(1001, "The device is unknown");
        }
        if (c.user != null && c.user.deviceCode.equals(device)) {
            return userInfo(c.user, c.self);
        }
        User u = c.store.guest(device);
        if (u == null) {
            u = c.store.newUser(device, 1);
            u.gold = Long.parseLong(c.store.config("create_visitor_gold", "0"));
            u.country = c.str("country");
            System.out.println("new guest " + u.id + " device=" + device + " token=" + u.token + " ggc=" + u.ggc);
        }
        return userInfo(u, c.self);
    }

    /** The UserInfo the app reads (baseNet.UserInfo). */
    static JsonObject userInfo(User u, String self) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.id);
        o.addProperty("userAppToken", u.token);
        o.addProperty("devicetype", u.deviceType);
        o.addProperty("ggc", u.ggc);
        o.addProperty("state", "1");
        o.addProperty("restricturl", "");
        o.addProperty("isActive", "1");
        o.addProperty("country", u.country);
        o.addProperty("vipTime", u.vipTime);
        o.addProperty("nickname", u.nickname);
        o.addProperty("photo", u.photo.isEmpty() ? self + "img/avatar/" + u.id + ".png" : u.photo);
        o.addProperty("balancegold", u.gold);
        o.addProperty("createtime", u.createTime);
        return o;
    }
}
