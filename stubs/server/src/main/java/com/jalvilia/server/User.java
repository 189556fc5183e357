// Stand-in for the app's API server (not available): one account, guest or signed in.
package com.jalvilia.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class User {
    final String id;
    String token;
    final String deviceCode;
    /** 1 = guest, 2 = Facebook, 3 = Google, 4 = e-mail. */
    int deviceType;
    final String ggc;
    long gold;
    /** VIP end, epoch milliseconds as text; "0" = never VIP. */
    String vipTime = "0";
    String nickname;
    /** The review of the last nickname asked for on the nickname page: "" none, "2" taken, "3" refused. */
    String nicknameStatus = "";
    String photo = "";
    String country = "";
    String email = "";
    /** Hash of the e-mail password (Protocol.md5 of id and password); empty for other accounts. */
    String passwordHash = "";
    /** "0" not shown, "1" man, "2" woman, "3" man and "4" woman kept private; "" not set. */
    String sex = "";
    String birthday = "";
    String facebookOpenid = "";
    String facebookName = "";
    String googleOpenid = "";
    String googleName = "";
    /** Novel content languages chosen (saveUserNovelLanguage), comma separated; "" = the app's language. */
    String novelLanguages = "";
    final Set<String> readMessages = new LinkedHashSet<>();
    /** Messages the user emptied from the list (EmptyMessageInfo). */
    final Set<String> clearedMessages = new LinkedHashSet<>();
    final Set<String> readNotices = new LinkedHashSet<>();
    final long createTime = System.currentTimeMillis();
    /** Version of the privacy terms the user last agreed to. */
    int privacyVersion;
    int cardCount;
    int purchases;
    /** Purchases that did not go through, as "product:remark". */
    final List<String> failedPurchases = new ArrayList<>();
    /** Special offers put back by a coupon, by product: until when (epoch milliseconds). */
    final Map<String, Long> offerCoupons = new LinkedHashMap<>();
    /** Whether the user confirmed the WhatsApp opt-in (confirmOptin). */
    boolean optIn;
    String channelCode = "";
    /** Novels on the shelf, in the order added. */
    final Set<Long> shelf = new LinkedHashSet<>();
    /** Last chapter read, by novel, the latest last. */
    final Map<Long, Long> history = new LinkedHashMap<>();
    /** Paid chapters the user unlocked (with points or an ad), by chapter id. */
    final Set<Long> unlockedChapters = new LinkedHashSet<>();
    /** Novels whose paid chapters unlock with points as they are opened ("" = every novel). */
    final Set<String> autoUnlock = new LinkedHashSet<>();
    final Set<Long> likedNovels = new LinkedHashSet<>();
    final Set<Long> collectedDramas = new LinkedHashSet<>();
    final Set<Long> likedDramas = new LinkedHashSet<>();
    /** Last episode watched, by drama. */
    final Map<Long, Long> watched = new LinkedHashMap<>();
    /** Paid episodes the user unlocked, and episodes watched long enough to count. */
    final Set<Long> unlockedEpisodes = new LinkedHashSet<>();
    final Set<Long> effectiveWatched = new LinkedHashSet<>();
    String resolution = "720p";
    /** Search words, the latest last. */
    final Set<String> searches = new LinkedHashSet<>();
    /** Followed authors, in the order followed. */
    final Set<Integer> followedAuthors = new LinkedHashSet<>();
    final Set<String> closedPopups = new LinkedHashSet<>();
    /** When each pop-up (AppPopup) was last shown, epoch milliseconds, by popid. */
    final Map<String, Long> popupsShown = new LinkedHashMap<>();
    /** Push token of the user's device (UpdateUserGooglePushToken). */
    String pushToken = "";
    /** Last nonce handed out for a Play Integrity token, and the device's integrity state. */
    String integrityNonce = "";
    String integrity = "unchecked";
    /** Latest run-environment report (saveAndroidRunEnvironment), or null. */
    com.google.gson.JsonObject runEnvironment;
    /** Check-ins, task progress and rewards paid (TaskOps). */
    final TaskOps.State tasks = new TaskOps.State();
    /** Version names whose update reward was paid. */
    final Set<String> updateRewards = new LinkedHashSet<>();

    User(String id, String token, String deviceCode, int deviceType, String ggc) {
        this.id = id;
        this.token = token;
        this.deviceCode = deviceCode;
        this.deviceType = deviceType;
        this.ggc = ggc;
        this.nickname = "Guest" + id;
    }

    boolean isVip() {
        try {
            return Long.parseLong(vipTime) >= System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
