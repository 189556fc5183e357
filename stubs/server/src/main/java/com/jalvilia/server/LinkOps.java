// Stand-in for the app's API server (not available): links, push tokens, the background checks and the forced upgrade.
package com.jalvilia.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class LinkOps {
    private LinkOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("agreePrivacyUpdate", LinkOps::agreePrivacyUpdate);
        ops.put("UpdateUserGooglePushToken", LinkOps::updatePushToken);
        ops.put("deliveryAttribution", LinkOps::deliveryAttribution);
        ops.put("getPlayIntegrityNonce", LinkOps::playIntegrityNonce);
        ops.put("googleDecryAndVer", LinkOps::googleDecryAndVer);
        ops.put("saveInterGrityError", LinkOps::saveIntegrityError);
        ops.put("saveAndroidRunEnvironment", LinkOps::saveRunEnvironment);
    }

    /** The user agrees to the privacy terms now in force; queryPrivacyUpdate is empty afterwards. */
    static Object agreePrivacyUpdate(Call c) throws ApiError {
        c.requireUser().privacyVersion = c.store.section("privacy").get("version").getAsInt();
        return null;
    }

    /** The device's push token, to which the server's messages go. */
    static Object updatePushToken(Call c) throws ApiError {
        c.requireUser().pushToken = c.str("googletoken");
        return null;
    }

    /** An attribution link (AppsFlyer) kept with the device's install, as saveChannelOriginalInfo keeps the referrer. */
    static Object deliveryAttribution(Call c) {
        JsonObject install = c.store.installs.computeIfAbsent(c.str("deviceCode"), k -> new JsonObject());
        install.addProperty("af_id", c.str("af_id"));
        install.addProperty("attribution", c.str("contentObj"));
        return null;
    }

    /** A fresh nonce for one integrity token; the last one asked for is the one a token must carry. */
    static Object playIntegrityNonce(Call c) throws ApiError {
        User u = c.requireUser();
        u.integrityNonce = Protocol.randomText(32);
        JsonObject o = new JsonObject();
        o.addProperty("nonce", u.integrityNonce);
        return o;
    }

    /**
     * A token's verdict can only be read with Google's keys, which this server does not have: every
     * token is refused, and the device stays unverified.
     */
    static Object googleDecryAndVer(Call c) throws ApiError {
        User u = c.requireUser();
        u.integrity = "unverified";
        throw new ApiError(1005, "The integrity token could not be verified");
    }

    /** The device could not get a token: it stays unverified, with the reason kept. */
    static Object saveIntegrityError(Call c) throws ApiError {
        c.requireUser().integrity = "error: " + c.str("error");
        return null;
    }

    private static final String[] CHECKS = {"hasVirtual", "hasSimulator", "isDevelopmentSettingsEnabled",
            "isDebuggerAttached", "isHookDetected", "isRooted", "isVpnUsed", "isWifiProxy"};

    /** The run-environment report (emulator, root, hooks, VPN...), kept as the user's latest; risky when any check is "1". */
    static Object saveRunEnvironment(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject report = new JsonObject();
        boolean risky = false;
        for (String check : CHECKS) {
            report.addProperty(check, c.str(check, "0"));
            risky |= c.str(check).equals("1");
        }
        report.addProperty("tag", c.str("tag"));
        report.addProperty("risky", risky);
        report.addProperty("time", System.currentTimeMillis());
        u.runEnvironment = report;
        return null;
    }

    /** GET /env/USERID: the latest run-environment report and integrity state of a user (the server's own view). */
    static String environment(Store store, String userId) {
        User u = store.user(userId);
        if (u == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("runEnvironment", u.runEnvironment);
        o.addProperty("integrity", u.integrity);
        return o.toString();
    }

    /**
     * An app older than the oldest version the server still serves (upgrade.minVersion) gets code
     * 9998 on every call: "0|notice" with the time of the change as data. Null for a served app.
     */
    static String upgradeReply(Store store, JsonObject request) {
        JsonObject upgrade = store.section("upgrade");
        String appv = request.has("appv") ? request.get("appv").getAsString() : "";
        if (appv.isEmpty() || StartOps.compareVersions(appv, upgrade.get("minVersion").getAsString()) >= 0) {
            return null;
        }
        return Protocol.reply(9998, "0|" + upgrade.get("notice").getAsString(), upgrade.get("time").getAsString());
    }

    /** The bridge (taskCentre) calls each H5 page offers, by menu code: a button per call (shareContent takes ShareHelper's channel, then the text). */
    private static final Map<String, String[]> PAGE_CALLS = new LinkedHashMap<>();

    static {
        PAGE_CALLS.put("app_h5_shourumingxi", new String[]{"jumpView('11')"});
        PAGE_CALLS.put("app_h5_woyaoduihuan", new String[]{"jumpView('2')"});
        PAGE_CALLS.put("app_h5_invitefriend", new String[]{"copyCode('{ggc}')", "shareContent('System', 'Read with me: {self}h5/app_h5_invitefriend?code={ggc}')"});
        PAGE_CALLS.put("app_h5_getsharemoney", new String[]{"jumpView('4')"});
        PAGE_CALLS.put("app_h5_coupon", new String[]{"jumpView('1')"});
        PAGE_CALLS.put("app_h5_coupon_illustrate", new String[]{"jumpView('1')"});
        PAGE_CALLS.put("app_h5_common_problem", new String[]{"callService()"});
        PAGE_CALLS.put("leaderboard_page", new String[]{"jumpView('1')"});
        PAGE_CALLS.put("daily_reading_rules", new String[]{"jumpView('11')"});
        PAGE_CALLS.put("app_h5_offerwall_rule", new String[]{"jumpView('11')"});
        PAGE_CALLS.put("app_h5_lucky_wheel", new String[]{"jumpView('11')"});
        PAGE_CALLS.put("app_h5_taskcenter", new String[]{"jumpView('11')"});
        PAGE_CALLS.put("account_cancellation", new String[]{"loginOut()"});
        PAGE_CALLS.put("app_h5_user_share_info", new String[]{"jumpView('4')"});
        PAGE_CALLS.put("app_download", new String[]{"openBrowser('{self}h5/app_download')"});
    }

    /** The page's buttons: each calls the bridge; every page can also close itself. */
    static String bridgeButtons(Store store, String code, String self, String query) {
        Map<String, String> params = StartOps.params(query == null ? "" : query);
        User u = store.user(params.getOrDefault("userid", ""));
        StringBuilder html = new StringBuilder();
        for (String call : PAGE_CALLS.getOrDefault(code, new String[0])) {
            String js = call.replace("{self}", self).replace("{ggc}", u == null ? "" : u.ggc);
            html.append("<button onclick=\"taskCentre.").append(js).append("\">")
                    .append(js, 0, js.indexOf('(')).append("</button>");
        }
        html.append("<button onclick=\"taskCentre.close()\">close</button>");
        return html.toString();
    }
}
