// Stand-in for the app's API server (not available): one account, guest or signed in.
package com.jalvilia.server;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
    String photo = "";
    String country = "";
    final long createTime = System.currentTimeMillis();
    /** Version of the privacy terms the user last agreed to. */
    int privacyVersion;
    int cardCount;
    int purchases;
    String channelCode = "";
    /** Novels on the shelf, in the order added. */
    final Set<Long> shelf = new LinkedHashSet<>();
    /** Last chapter read, by novel. */
    final Map<Long, Long> history = new LinkedHashMap<>();
    final Set<Long> likedNovels = new LinkedHashSet<>();
    final Set<Long> collectedDramas = new LinkedHashSet<>();
    final Set<Long> likedDramas = new LinkedHashSet<>();
    /** Last episode watched, by drama. */
    final Map<Long, Long> watched = new LinkedHashMap<>();
    final Set<String> closedPopups = new LinkedHashSet<>();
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
