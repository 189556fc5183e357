// Stand-in for the app's API server (not available): the start's configuration and pop-up queries.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StartOps {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StartOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("saveChannelOriginalInfo", StartOps::saveChannelOriginalInfo);
        ops.put("adListPosition", StartOps::adListPosition);
        ops.put("GetConfignformation", StartOps::configuration);
        ops.put("GetWapPageMenu", StartOps::wapPageMenu);
        ops.put("CheckVesionAppso", StartOps::checkVesionAppso);
        ops.put("getAppConfigInfomation", StartOps::appConfigInfomation);
        ops.put("CheckVersion", StartOps::checkVersion);
        ops.put("queryPrivacyUpdate", StartOps::queryPrivacyUpdate);
        ops.put("AppPopup", StartOps::appPopup);
    }

    /**
     * Records where the install came from (appref: an install referrer or a deep link) and answers
     * with the content it names, when that content exists. The device's first report from an ad
     * (bz 1) earns the click gold.
     */
    static Object saveChannelOriginalInfo(Call c) throws ApiError {
        String device = c.str("deviceCode");
        Map<String, String> ref = params(c.str("appref"));
        boolean first = !c.store.installs.containsKey(device);
        String channel = ref.getOrDefault("utm_source", ref.getOrDefault("channel", c.str("chantype")));

        String articleId = "";
        String chapterId = "";
        JsonObject novel = c.store.novel(number(ref.getOrDefault("content_id", ref.getOrDefault("articleId", ""))));
        if (novel != null) {
            articleId = novel.get("novelId").getAsString();
            JsonArray chapters = novel.getAsJsonArray("chapters");
            chapterId = chapters.get(0).getAsJsonObject().get("chapterId").getAsString();
            for (var ch : chapters) {
                if (ch.getAsJsonObject().get("chapterId").getAsString().equals(ref.get("chapterId"))) {
                    chapterId = ref.get("chapterId");
                }
            }
        }
        long playletId = 0;
        long episodeId = 0;
        JsonObject drama = c.store.drama(number(ref.getOrDefault("playletId", "")));
        if (drama != null) {
            playletId = drama.get("playletId").getAsLong();
            JsonArray episodes = drama.getAsJsonArray("episodes");
            episodeId = episodes.get(0).getAsJsonObject().get("episodeId").getAsLong();
            for (var ep : episodes) {
                if (ep.getAsJsonObject().get("episodeId").getAsLong() == number(ref.getOrDefault("playletEpisodesId", ""))) {
                    episodeId = number(ref.get("playletEpisodesId"));
                }
            }
        }
        long clickGold = 0;
        if (first && c.number("bz", 0) == 1) {
            clickGold = c.store.section("app").get("channelClickGold").getAsLong();
            if (c.user != null) {
                c.user.gold += clickGold;
            }
        }
        if (c.user != null && c.user.channelCode.isEmpty()) {
            c.user.channelCode = channel;
        }
        JsonObject install = new JsonObject();
        install.addProperty("appref", c.str("appref"));
        install.addProperty("channel", channel);
        install.addProperty("time", System.currentTimeMillis());
        c.store.installs.putIfAbsent(device, install);

        JsonObject o = new JsonObject();
        o.addProperty("channelCode", channel);
        o.addProperty("ggc", c.user == null ? "" : c.user.ggc);
        o.addProperty("articleId", articleId);
        o.addProperty("chapterId", chapterId);
        o.addProperty("clickGold", String.valueOf(clickGold));
        o.addProperty("clickGoldStr", clickGold > 0 ? "+" + clickGold : "");
        o.addProperty("deviceInit", first ? "1" : "0");
        o.addProperty("playletId", playletId);
        o.addProperty("playletEpisodesId", episodeId);
        o.addProperty("playletChannel", drama == null ? "" : drama.get("fromChannel").getAsString());
        return o;
    }

    /** The ad slots; a VIP user's are all switched off. */
    static Object adListPosition(Call c) {
        boolean vip = c.user != null && c.user.isVip();
        JsonArray out = new JsonArray();
        for (JsonObject p : c.store.list("adPositions")) {
            JsonObject slot = p.deepCopy();
            if (vip) {
                slot.addProperty("enableflag", "0");
            }
            out.add(slot);
        }
        return out;
    }

    /** The configuration keys of one class (configclassid). */
    static Object configuration(Call c) {
        String configClass = c.str("configclassid", "app_config");
        JsonArray out = new JsonArray();
        for (JsonObject item : c.store.list("config")) {
            if (!item.get("configclassid").getAsString().equals(configClass)) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("configkey", item.get("configkey").getAsString());
            bean.addProperty("configvalue", Store.withSelf(item.get("configvalue").getAsString(), c.self));
            bean.addProperty("configname", item.get("configname").getAsString());
            bean.addProperty("clickgoldStr", item.has("clickgoldStr") ? item.get("clickgoldStr").getAsString() : "");
            bean.addProperty("title", item.has("title") ? item.get("title").getAsString() : "");
            bean.addProperty("content", item.has("content") ? item.get("content").getAsString() : "");
            out.add(bean);
        }
        if (configClass.equals("app_config")) {
            // The VIP benefit texts quote how many novels and dramas there are (BookCountUtil).
            out.add(counted("novel_count", c.store.list("novels").size()));
            out.add(counted("playlet_count", c.store.list("dramas").size()));
        }
        return out;
    }

    private static JsonObject counted(String key, int count) {
        JsonObject bean = new JsonObject();
        bean.addProperty("configkey", key);
        bean.addProperty("configvalue", String.valueOf(count));
        bean.addProperty("configname", key);
        return bean;
    }

    /**
     * The H5 menu table, in display order, with each page's address on this server. isexamine
     * "1" (an app version in review) leaves out the pages that pay out.
     */
    static Object wapPageMenu(Call c) {
        boolean review = c.str("isexamine").equals("1");
        List<JsonObject> menus = c.store.list("menus");
        menus.sort(Comparator.comparingInt(m -> m.get("displayorder").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject m : menus) {
            if (review && m.has("payout") && m.get("payout").getAsBoolean()) {
                continue;
            }
            JsonObject item = m.deepCopy();
            item.remove("payout");
            // The app appends its parameters straight after the link ("userid=...&token=..."), so
            // each link ends with "?".
            item.addProperty("linkurl", c.self + "h5/" + m.get("menucode").getAsString() + "?");
            item.addProperty("menuicon", c.self + "img/menu/" + m.get("menucode").getAsString() + ".png");
            out.add(item);
        }
        return out;
    }

    static Object checkVesionAppso(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("appso", c.store.section("app").get("soVersion").getAsInt());
        return o;
    }

    /** The reward for signing in, from the configuration. */
    static Object appConfigInfomation(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("value", c.store.config("login_reward_gold", "0"));
        return o;
    }

    /**
     * The latest version against the caller's (appv): a dialog when the caller is older. With
     * issueReward "2" an up-to-date user gets the update reward, once per version. An up-to-date
     * caller with no reward gets no update data (null).
     */
    static Object checkVersion(Call c) {
        JsonObject app = c.store.section("app");
        String latest = app.get("latestVersion").getAsString();
        boolean older = compareVersions(latest, c.str("appv")) > 0;
        String reward = "";
        if (!older && c.user != null && c.str("issueReward").equals("2") && c.user.updateRewards.add(latest)) {
            long gold = app.get("updateRewardGold").getAsLong();
            c.user.gold += gold;
            reward = String.valueOf(gold);
        }
        if (!older && reward.isEmpty()) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", latest);
        o.addProperty("code", latest);
        o.addProperty("intro", app.get("updateIntro").getAsString());
        o.addProperty("url", c.self + "h5/app_download");
        o.addProperty("important", app.get("forceUpdate").getAsString());
        o.addProperty("updatetype", "0");
        o.addProperty("apkurl", "");
        o.addProperty("rewardGold", reward);
        o.addProperty("h5Version", app.get("h5Version").getAsString());
        o.addProperty("h5CacheClearState", app.get("h5CacheClearState").getAsString());
        o.addProperty("isShowWindow", older ? "1" : "0");
        return o;
    }

    /** The new privacy terms when the user agreed to an older version; empty otherwise. */
    static Object queryPrivacyUpdate(Call c) {
        JsonObject privacy = c.store.section("privacy");
        boolean changed = c.user != null && c.user.privacyVersion < privacy.get("version").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("title", changed ? privacy.get("title").getAsString() : "");
        o.addProperty("content", changed ? privacy.get("content").getAsString() : "");
        return o;
    }

    /**
     * The pop-ups running now that the user was not shown within their poprate (seconds); with
     * updateAdvertising "1" (the home screen showing them) they count as shown now.
     */
    static Object appPopup(Call c) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray out = new JsonArray();
        for (JsonObject p : c.store.list("popups")) {
            boolean running = !now.isBefore(LocalDateTime.parse(p.get("begintime").getAsString(), TIME))
                    && now.isBefore(LocalDateTime.parse(p.get("endtime").getAsString(), TIME));
            String popid = p.get("popid").getAsString();
            Long shown = c.user == null ? null : c.user.popupsShown.get(popid);
            if (!running || (shown != null && System.currentTimeMillis() - shown < p.get("poprate").getAsLong() * 1000)) {
                continue;
            }
            if (c.user != null && c.str("updateAdvertising").equals("1")) {
                c.user.popupsShown.put(popid, System.currentTimeMillis());
            }
            JsonObject item = p.deepCopy();
            item.addProperty("popcontent", Store.withSelf(p.get("popcontent").getAsString(), c.self));
            item.addProperty("popurl", Store.withSelf(p.get("popurl").getAsString(), c.self));
            out.add(item);
        }
        return out;
    }

    /** Compares dotted version names part by part as numbers. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    /** The parameters of a referrer ("a=1&b=2") or of a link's query. */
    static Map<String, String> params(String ref) {
        Map<String, String> out = new HashMap<>();
        String query = URLDecoder.decode(ref, StandardCharsets.UTF_8);
        int q = query.indexOf('?');
        if (q >= 0) {
            query = query.substring(q + 1);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return out;
    }

    static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
