// Stand-in for the app's API server (not available): the state, in memory, seeded from seed.json.
package com.jalvilia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> guestsByDevice = new HashMap<>();
    /** Channel reports by device code; the first report of a device is its install. */
    final Map<String, JsonObject> installs = new HashMap<>();
    /** Events posted to the analytics hosts, oldest first. */
    final List<JsonObject> events = new ArrayList<>();
    /** Comments on drama episodes, by id (id = index + 1); deleted ones are marked. */
    final List<JsonObject> episodeComments = new ArrayList<>();
    /** Reviews, paragraph comments, corrections, quiz answers, tips and blocks (CommentOps). */
    final CommentOps.Board comments = new CommentOps.Board();
    /** Play purchase tokens already credited. */
    final Set<String> purchaseTokens = new HashSet<>();
    /** Check codes mailed, by "email|codeType": "code|expiry millis". */
    final Map<String, String> checkCodes = new HashMap<>();
    /** Mails sent, by address, oldest first (GET /mail/<address> reads them, as a mailbox would). */
    final Map<String, List<String>> mails = new HashMap<>();
    /** The last Facebook or Google sign-in of each device: name, time, provider. */
    final Map<String, String[]> lastLogins = new HashMap<>();
    /** Ids of accounts their users deleted (their requests get 8888). */
    final Set<String> deletedUsers = new HashSet<>();
    private long nextUserId = 100001;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    JsonObject section(String name) {
        return seed.getAsJsonObject(name);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The value of a server configuration key (GetConfignformation), or fallback. */
    String config(String key, String fallback) {
        for (JsonObject c : list("config")) {
            if (key.equals(c.get("configkey").getAsString())) {
                return c.get("configvalue").getAsString();
            }
        }
        return fallback;
    }

    JsonObject novel(long novelId) {
        for (JsonObject n : list("novels")) {
            if (n.get("novelId").getAsLong() == novelId) {
                return n;
            }
        }
        return null;
    }

    JsonObject drama(long playletId) {
        for (JsonObject d : list("dramas")) {
            if (d.get("playletId").getAsLong() == playletId) {
                return d;
            }
        }
        return null;
    }

    User user(String id) {
        return id == null || id.isEmpty() ? null : users.get(id);
    }

    User userByToken(String token) {
        for (User u : users.values()) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    User guest(String deviceCode) {
        return guestsByDevice.get(deviceCode);
    }

    /** A new account with a fresh id, token and invite code; guests are found again by device. */
    User newUser(String deviceCode, int deviceType) {
        String id = String.valueOf(nextUserId++);
        User u = new User(id, Protocol.md5(id + Protocol.randomText(16)), deviceCode, deviceType, Protocol.randomText(6).toUpperCase());
        u.privacyVersion = section("privacy").get("version").getAsInt();
        users.put(id, u);
        if (deviceType == 1) {
            guestsByDevice.put(deviceCode, u);
        }
        return u;
    }

    /** Text from the seed with {self} replaced by this server's address. */
    static String withSelf(String text, String self) {
        return text.replace("{self}", self);
    }
}
