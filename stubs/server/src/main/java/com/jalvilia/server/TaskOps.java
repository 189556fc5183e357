// Stand-in for the app's API server (not available): tasks, rewards and word cards.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class TaskOps {
    private TaskOps() {
    }

    /** One user's check-in days, daily and lifetime counters and the rewards already paid. */
    static final class State {
        final TreeSet<LocalDate> signInDays = new TreeSet<>();
        /** Counters by "day|name" (today's) and "all|name" (lifetime). */
        final Map<String, Long> counters = new HashMap<>();
        /** Rewards paid, by key: "day|daily-7", "new-3", "day|earn-1-2", "day|challenge-2". */
        final Set<String> received = new HashSet<>();
        LocalDate challengeDay;
        /** Try-play tasks handed in, with the time each was started (epoch milliseconds). */
        final Map<String, Long> tryPlayStarted = new HashMap<>();
    }

    static void register(Map<String, Op> ops) {
        ops.put("queryTaskCardNum", TaskOps::taskCardNum);
        ops.put("getSignInList", TaskOps::signInList);
        ops.put("signIn", TaskOps::signIn);
        ops.put("QueryUserMyDailyTaskWap", TaskOps::dailyTasks);
        ops.put("QueryUserMyNewTaskWap", TaskOps::newTasks);
        ops.put("QueryXianShiTaskWap", TaskOps::limitedTasks);
        ops.put("taskCenterBoxList", TaskOps::boxList);
        ops.put("SaveReceiveReward", TaskOps::receiveReward);
        ops.put("getAppPopupList", TaskOps::popupList);
        ops.put("closePopupOperate", TaskOps::closePopup);
        ops.put("getAppTaskState", TaskOps::appTaskState);
        ops.put("queryReadReward", TaskOps::queryReadReward);
        ops.put("saveReadReward", TaskOps::saveReadReward);
        ops.put("queryEarnPointTaskList", TaskOps::earnPointTasks);
        ops.put("receiveEarnPointReward", TaskOps::receiveEarnPointReward);
        ops.put("getEarnPointsReward", TaskOps::earnPointsReward);
        ops.put("pointsRatio", TaskOps::pointsRatio);
        ops.put("queryReadChallengeDetail", TaskOps::challengeDetail);
        ops.put("isJoinReadChallengeTask", TaskOps::isJoinChallenge);
        ops.put("joinReadChallenge", TaskOps::joinChallenge);
        ops.put("saveReadChallengeTaskTime", TaskOps::saveChallengeTime);
        ops.put("userReceiveReadChallengeBox", TaskOps::receiveChallengeBox);
        ops.put("getIncentiveGold", TaskOps::incentiveGold);
        ops.put("saveIncentiveVideoReward", TaskOps::saveIncentiveVideoReward);
        ops.put("saveMaxAdvertisingValue", TaskOps::saveAdValue);
        ops.put("saveAdMobAdvertisingValue", TaskOps::saveAdValue);
        ops.put("savePangelAdvertisingValue", TaskOps::saveAdValue);
        ops.put("queryShiWanList", TaskOps::tryPlayList);
        ops.put("queryShiWanTopDetail", TaskOps::tryPlayTop);
        ops.put("queryShiWanMultipleDetail", TaskOps::tryPlayBoxes);
        ops.put("userReceiveShiWanMultipleBox", TaskOps::receiveTryPlayBox);
        ops.put("getOwnWallTaskInfo", TaskOps::ownWallTasks);
        ops.put("getHomePageTaskInfo", TaskOps::ownWallTask);
        ops.put("insertHandInIntegralWall", TaskOps::handInTryPlay);
        ops.put("saveOfferwallOperateInfo", TaskOps::offerwallOperate);
    }

    /** The user's waiting word cards and the least seconds between two card pop-ups. */
    static Object taskCardNum(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("cardCount", u.cardCount);
        o.addProperty("poprate", Long.parseLong(c.store.config("card_popup_interval_second", "3600")));
        return o;
    }

    // ---- helpers

    private static JsonObject tasks(Call c) {
        return c.store.section("tasks");
    }

    private static long count(User u, String name) {
        return u.tasks.counters.getOrDefault(LocalDate.now() + "|" + name, 0L);
    }

    private static long countAll(User u, String name) {
        return u.tasks.counters.getOrDefault("all|" + name, 0L);
    }

    /** Adds to today's and the lifetime counter of name. */
    private static void add(User u, String name, long n) {
        u.tasks.counters.merge(LocalDate.now() + "|" + name, n, Long::sum);
        u.tasks.counters.merge("all|" + name, n, Long::sum);
    }

    private static void pay(User u, long gold) {
        u.gold += gold;
        add(u, "gold", gold);
    }

    private static int num(JsonObject o, String name) {
        return o.get(name).getAsInt();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    /** Check-in days in a row up to yesterday (today not counted). */
    private static int streakBeforeToday(User u) {
        int n = 0;
        for (LocalDate d = LocalDate.now().minusDays(1); u.tasks.signInDays.contains(d); d = d.minusDays(1)) {
            n++;
        }
        return n;
    }

    // ---- job 31: the daily check-in

    /** The 7-day grid: each day's points, the days in a row, whether today is done. */
    static Object signInList(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray golds = tasks(c).getAsJsonArray("signInGold");
        boolean today = u.tasks.signInDays.contains(LocalDate.now());
        int streak = streakBeforeToday(u) + (today ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonElement g : golds) {
            list.add(g.getAsString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("balanceGold", String.valueOf(u.gold));
        o.add("signInList", list);
        o.addProperty("continuousCumulateDays", streak);
        o.addProperty("signInToday", today ? 1 : 0);
        o.addProperty("tomorrowReward", golds.get(streak % golds.size()).getAsString());
        o.add("signInNew", new JsonArray());
        return o;
    }

    /** Today's check-in, paid once a day: the day's points follow the days in a row. */
    static Object signIn(Call c) throws ApiError {
        User u = c.requireUser();
        if (u.tasks.signInDays.contains(LocalDate.now())) {
            throw new ApiError(1005, "You have already checked in today");
        }
        JsonArray golds = tasks(c).getAsJsonArray("signInGold");
        int day = streakBeforeToday(u) % golds.size();
        long gold = golds.get(day).getAsLong();
        u.tasks.signInDays.add(LocalDate.now());
        add(u, "signIn", 1);
        pay(u, gold);
        JsonObject o = new JsonObject();
        o.addProperty("signGold", String.valueOf(gold));
        o.addProperty("signExplain", "Day " + (day + 1) + " check-in: +" + gold + " points");
        return o;
    }

    // ---- job 32: the task center

    /** Today's daily tasks, their progress from today's counters. */
    static Object dailyTasks(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray list = new JsonArray();
        for (JsonElement e : tasks(c).getAsJsonArray("daily")) {
            JsonObject t = e.getAsJsonObject();
            long plan = num(t, "plannum");
            long done = Math.min(plan, count(u, text(t, "counter")));
            JsonObject item = new JsonObject();
            item.addProperty("taskid", text(t, "taskid"));
            item.addProperty("tasktitle", text(t, "tasktitle"));
            item.addProperty("taskinro", text(t, "taskinro"));
            item.addProperty("tag", text(t, "tag"));
            item.addProperty("gold", text(t, "gold"));
            item.addProperty("completenum", String.valueOf(done));
            item.addProperty("plannum", String.valueOf(plan));
            item.addProperty("userid", u.id);
            item.addProperty("type", text(t, "type"));
            item.addProperty("jumto", text(t, "jumto"));
            item.addProperty("url", Store.withSelf(text(t, "url"), c.self));
            item.addProperty("canClick", done < plan);
            item.addProperty("isOpen", false);
            item.addProperty("countdowntime", 0);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** taskState of a new-user task: 1 reward received, 2 done and waiting, 3 still to do. */
    private static int newTaskState(User u, JsonObject t) {
        if (u.tasks.received.contains("new-" + text(t, "taskid"))) {
            return 1;
        }
        return countAll(u, text(t, "counter")) >= num(t, "plannum") ? 2 : 3;
    }

    /** The new-user tasks, shown while the account is younger than the seed's days. */
    static Object newTasks(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject seed = tasks(c);
        LocalDate joined = LocalDate.ofEpochDay(u.createTime / 86_400_000L);
        JsonArray list = new JsonArray();
        long total = 0;
        int finished = 0;
        for (JsonElement e : seed.getAsJsonArray("newbie")) {
            JsonObject t = e.getAsJsonObject();
            int state = newTaskState(u, t);
            long plan = num(t, "plannum");
            JsonObject item = new JsonObject();
            item.addProperty("userid", u.id);
            item.addProperty("taskid", text(t, "taskid"));
            item.addProperty("tasktitle", text(t, "tasktitle"));
            item.addProperty("taskinro", text(t, "taskinro"));
            item.addProperty("tag", text(t, "tag"));
            item.addProperty("gold", text(t, "gold"));
            item.addProperty("completenum", String.valueOf(Math.min(plan, countAll(u, text(t, "counter")))));
            item.addProperty("plannum", String.valueOf(plan));
            item.addProperty("taskState", state);
            item.addProperty("type", text(t, "type"));
            item.addProperty("jumpType", text(t, "jumpType"));
            item.addProperty("isOpen", false);
            item.addProperty("remainSecond", 0);
            list.add(item);
            total += t.get("gold").getAsLong();
            finished += state == 3 ? 0 : 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalGold", String.valueOf(total));
        o.addProperty("processNum", String.valueOf(finished));
        o.addProperty("beginTimeLocal", joined.toString());
        o.addProperty("endTimeLocal", joined.plusDays(num(seed, "newbieDays")).toString());
        o.add("itemList", list);
        return o;
    }

    /** The time-limited tasks running today. */
    static Object limitedTasks(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray list = new JsonArray();
        for (JsonElement e : tasks(c).getAsJsonArray("limited")) {
            JsonObject t = e.getAsJsonObject();
            long plan = num(t, "plannum");
            JsonObject item = new JsonObject();
            item.addProperty("userid", u.id);
            item.addProperty("taskid", text(t, "taskid"));
            item.addProperty("tasktitle", text(t, "tasktitle"));
            item.addProperty("taskinro", text(t, "taskinro"));
            item.addProperty("tag", text(t, "tag"));
            item.addProperty("gold", text(t, "gold"));
            item.addProperty("completenum", String.valueOf(Math.min(plan, count(u, text(t, "counter")))));
            item.addProperty("plannum", String.valueOf(plan));
            item.addProperty("type", text(t, "type"));
            item.addProperty("linkurl", Store.withSelf(text(t, "linkurl"), c.self));
            item.addProperty("beginTimeLocal", LocalDate.now() + " 00:00");
            item.addProperty("endTimeLocal", LocalDate.now() + " 23:59");
            item.addProperty("timeLimtType", "day");
            item.addProperty("isOpen", false);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("itemList", list);
        return o;
    }

    /** A box for each finished daily or new-user task, open once its reward is received. */
    private static JsonArray boxes(Call c, User u) {
        JsonArray out = new JsonArray();
        String day = LocalDate.now() + "|";
        for (JsonElement e : tasks(c).getAsJsonArray("daily")) {
            JsonObject t = e.getAsJsonObject();
            if (count(u, text(t, "counter")) >= num(t, "plannum")) {
                String id = "daily-" + text(t, "taskid");
                out.add(box(id, t, u.tasks.received.contains(day + id)));
            }
        }
        for (JsonElement e : tasks(c).getAsJsonArray("newbie")) {
            JsonObject t = e.getAsJsonObject();
            if (newTaskState(u, t) != 3) {
                String id = "new-" + text(t, "taskid");
                out.add(box(id, t, u.tasks.received.contains(id)));
            }
        }
        settleTryPlays(c, u);
        for (JsonElement e : tryPlay(c).getAsJsonArray("boxes")) {
            JsonObject s = e.getAsJsonObject();
            if (count(u, "tryPlay") >= num(s, "plannum")) {
                JsonObject b = new JsonObject();
                b.addProperty("id", "tryplay-" + text(s, "id"));
                b.addProperty("rewardBoxType", "shiWanMultipleBox");
                b.addProperty("content", "Tried " + num(s, "plannum") + " apps today");
                b.addProperty("rewardGold", text(s, "gold"));
                b.addProperty("isOpen", u.tasks.received.contains(day + "tryplay-" + text(s, "id")));
                out.add(b);
            }
        }
        return out;
    }

    private static JsonObject box(String rewardId, JsonObject t, boolean open) {
        JsonObject b = new JsonObject();
        b.addProperty("id", rewardId);
        b.addProperty("taskId", text(t, "taskid"));
        b.addProperty("rewardId", rewardId);
        b.addProperty("rewardBoxType", "taskBox");
        b.addProperty("rewardContent", "Done: " + text(t, "tasktitle"));
        b.addProperty("gold", text(t, "gold"));
        b.addProperty("rewardGold", text(t, "gold"));
        b.addProperty("isOpen", open);
        return b;
    }

    static Object boxList(Call c) throws ApiError {
        JsonObject o = new JsonObject();
        o.add("boxList", boxes(c, c.requireUser()));
        return o;
    }

    /** Pays a finished task's box once (a daily task's once a day). */
    static Object receiveReward(Call c) throws ApiError {
        User u = c.requireUser();
        String rewardId = c.str("rewardId");
        for (JsonElement e : boxes(c, u)) {
            JsonObject b = e.getAsJsonObject();
            if (!text(b, "rewardId").equals(rewardId)) {
                continue;
            }
            if (b.get("isOpen").getAsBoolean()) {
                throw new ApiError(1005, "This reward was already received");
            }
            u.tasks.received.add(rewardId.startsWith("daily-") ? LocalDate.now() + "|" + rewardId : rewardId);
            long gold = b.get("gold").getAsLong();
            pay(u, gold);
            JsonObject o = new JsonObject();
            o.addProperty("gold", gold);
            return o;
        }
        throw new ApiError(1005, "This task is not finished yet");
    }

    /** The task center's pop-ups the user has not closed. */
    static Object popupList(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : tasks(c).getAsJsonArray("popups")) {
            JsonObject p = e.getAsJsonObject();
            if (u.closedPopups.contains(text(p, "popid"))) {
                continue;
            }
            JsonObject item = p.deepCopy();
            item.addProperty("popcontent", Store.withSelf(text(p, "popcontent"), c.self));
            item.addProperty("popurl", Store.withSelf(text(p, "popurl"), c.self));
            out.add(item);
        }
        return out;
    }

    static Object closePopup(Call c) throws ApiError {
        c.requireUser().closedPopups.add(c.str("popid"));
        return null;
    }

    /** The tab's red dot (a reward waiting) and the points of one more rewarded ad. */
    static Object appTaskState(Call c) throws ApiError {
        User u = c.requireUser();
        boolean waiting = false;
        for (JsonElement b : boxes(c, u)) {
            waiting |= !b.getAsJsonObject().get("isOpen").getAsBoolean();
        }
        JsonObject ads = tasks(c).getAsJsonObject("rewardAd");
        boolean adsLeft = count(u, "rewardAd") < num(ads, "dailyLimit");
        JsonObject o = new JsonObject();
        o.addProperty("taskState", waiting ? "1" : "0");
        o.addProperty("taskRedPointState", waiting ? "1" : "0");
        o.addProperty("adcolonyGold", text(ads, "gold"));
        o.addProperty("adcolonyFlag", adsLeft ? "1" : "0");
        o.addProperty("ttl", "0");
        o.addProperty("isViewTime", "0");
        return o;
    }

    // ---- job 33: points for reading and watching time

    /** "novel" or "playlet": what a read-time request counts. */
    private static String readKind(Call c) {
        return c.str("type", c.str("rewardType")).equals("playlet") ? "playlet" : "novel";
    }

    private static JsonObject readRewardState(Call c, User u, String kind, JsonObject rewardInfo) {
        JsonObject r = tasks(c).getAsJsonObject("readReward");
        long rounds = count(u, "readRounds-" + kind);
        boolean done = rounds >= num(r, "rounds");
        JsonObject info = new JsonObject();
        info.addProperty("taskId", kind.equals("novel") ? 1 : 2);
        info.addProperty("remainGold", done ? 0 : num(r, "roundGold"));
        info.addProperty("isCompleted", done ? 1 : 0);
        info.add("rewardInfo", rewardInfo);
        JsonObject o = new JsonObject();
        o.addProperty("existTask", 1);
        o.addProperty("readSeconds", num(r, "readSeconds"));
        o.addProperty("highestReward", done ? 1 : 0);
        o.add("taskInfo", info);
        return o;
    }

    static Object queryReadReward(Call c) throws ApiError {
        User u = c.requireUser();
        return readRewardState(c, u, readKind(c), null);
    }

    /**
     * One more round of reading or watching time (the seed's readSeconds): counted toward the
     * earn-point tasks and the reading challenge, and paid while today's rounds last.
     */
    static Object saveReadReward(Call c) throws ApiError {
        User u = c.requireUser();
        String kind = readKind(c);
        JsonObject r = tasks(c).getAsJsonObject("readReward");
        add(u, "readSeconds-" + kind, num(r, "readSeconds"));
        if (kind.equals("novel") && LocalDate.now().equals(u.tasks.challengeDay)) {
            add(u, "challengeSeconds", num(r, "readSeconds"));
        }
        JsonObject reward = null;
        if (count(u, "readRounds-" + kind) < num(r, "rounds")) {
            add(u, "readRounds-" + kind, 1);
            pay(u, num(r, "roundGold"));
            reward = new JsonObject();
            reward.addProperty("rewardGold", num(r, "roundGold"));
        }
        return readRewardState(c, u, kind, reward);
    }

    /** The earn-point tasks whose class is asked for (all when none): stages by minutes of the day. */
    private static JsonArray earnTasks(Call c, User u, String classCode) {
        JsonArray list = new JsonArray();
        String day = LocalDate.now() + "|";
        for (JsonElement e : tasks(c).getAsJsonArray("earnPoint")) {
            JsonObject t = e.getAsJsonObject();
            String code = text(t, "taskClassCode");
            if (!classCode.isEmpty() && !classCode.equals(code)) {
                continue;
            }
            long seconds = count(u, "readSeconds-" + text(t, "kind"));
            JsonArray rewards = new JsonArray();
            long total = 0;
            long earned = 0;
            long lastMinutes = 0;
            for (JsonElement s : t.getAsJsonArray("stages")) {
                JsonObject stage = s.getAsJsonObject();
                long minutes = stage.get("minutes").getAsLong();
                long gold = stage.get("gold").getAsLong();
                int rewardId = stage.get("rewardId").getAsInt();
                boolean got = u.tasks.received.contains(day + "earn-" + num(t, "taskId") + "-" + rewardId);
                int state;
                if (got) {
                    state = 3;
                } else if (seconds >= minutes * 60) {
                    state = 2;
                } else if (seconds > lastMinutes * 60) {
                    state = 1;
                } else {
                    state = 0;
                }
                JsonObject b = new JsonObject();
                b.addProperty("rewardId", rewardId);
                b.addProperty("rewardGold", gold);
                b.addProperty("state", state);
                b.addProperty("curPartTotalGold", state == 1 ? gold * (seconds - lastMinutes * 60) / ((minutes - lastMinutes) * 60) : 0);
                b.addProperty("minutes", minutes);
                rewards.add(b);
                total += gold;
                earned += got ? gold : 0;
                lastMinutes = minutes;
            }
            JsonObject item = new JsonObject();
            item.addProperty("taskId", num(t, "taskId"));
            item.addProperty("taskTitle", text(t, "taskTitle"));
            item.addProperty("taskIntro", text(t, "taskIntro"));
            item.addProperty("taskSubTitle", (seconds / 60) + " min today");
            item.addProperty("taskSubIntro", text(t, "taskIntro"));
            item.addProperty("totalReward", total);
            item.addProperty("totalGold", earned);
            item.addProperty("taskClassCode", code);
            item.add("rewardList", rewards);
            list.add(item);
        }
        return list;
    }

    static Object earnPointTasks(Call c) throws ApiError {
        JsonObject o = new JsonObject();
        o.add("list", earnTasks(c, c.requireUser(), c.str("taskClassCode")));
        return o;
    }

    /** Pays a reached stage of an earn-point task once a day. */
    static Object receiveEarnPointReward(Call c) throws ApiError {
        User u = c.requireUser();
        long taskId = c.number("taskId", 0);
        long rewardId = c.number("rewardId", 0);
        for (JsonElement e : earnTasks(c, u, "")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("taskId").getAsLong() != taskId) {
                continue;
            }
            for (JsonElement s : t.getAsJsonArray("rewardList")) {
                JsonObject stage = s.getAsJsonObject();
                if (stage.get("rewardId").getAsLong() != rewardId) {
                    continue;
                }
                int state = stage.get("state").getAsInt();
                if (state == 3) {
                    throw new ApiError(1005, "This reward was already received");
                }
                if (state != 2) {
                    throw new ApiError(1005, "Read a little longer to open this box");
                }
                u.tasks.received.add(LocalDate.now() + "|earn-" + taskId + "-" + rewardId);
                pay(u, stage.get("rewardGold").getAsLong());
                JsonObject o = new JsonObject();
                o.addProperty("mulRewardGold", 0);
                o.addProperty("mulRemainNum", 0);
                return o;
            }
        }
        throw new ApiError(1005, "No such reward");
    }

    /** The home screen's float: the points waiting in reached earn-point stages. */
    static Object earnPointsReward(Call c) throws ApiError {
        long gold = 0;
        for (JsonElement e : earnTasks(c, c.requireUser(), "")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("rewardList")) {
                JsonObject stage = s.getAsJsonObject();
                gold += stage.get("state").getAsInt() == 2 ? stage.get("rewardGold").getAsLong() : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("existTask", gold > 0 ? 1 : 0);
        o.addProperty("rewardGold", gold);
        return o;
    }

    /** The points balance, today's points, their money value and today's reading minutes. */
    static Object pointsRatio(Call c) throws ApiError {
        User u = c.requireUser();
        long ratio = Long.parseLong(c.store.config("reward_ratio", "100"));
        JsonObject o = new JsonObject();
        o.addProperty("monetaryUnit", "$");
        o.addProperty("balanceGold", String.valueOf(u.gold));
        o.addProperty("balanceGoldStr", String.valueOf(u.gold));
        o.addProperty("todayGold", String.valueOf(count(u, "gold")));
        o.addProperty("todayGoldStr", String.valueOf(count(u, "gold")));
        o.addProperty("amount", String.format("%.2f", u.gold / (double) ratio));
        o.addProperty("readMinutesNovel", count(u, "readSeconds-novel") / 60);
        o.addProperty("readMinutesPlaylet", count(u, "readSeconds-playlet") / 60);
        return o;
    }

    // ---- job 34: the reading challenge

    static Object challengeDetail(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject seed = tasks(c).getAsJsonObject("challenge");
        boolean joined = LocalDate.now().equals(u.tasks.challengeDay);
        long minutes = joined ? count(u, "challengeSeconds") / 60 : 0;
        JsonArray items = new JsonArray();
        long total = 0;
        long got = 0;
        int stage = 0;
        for (JsonElement e : seed.getAsJsonArray("stages")) {
            JsonObject s = e.getAsJsonObject();
            boolean received = u.tasks.received.contains(LocalDate.now() + "|challenge-" + text(s, "id"));
            boolean reached = minutes >= num(s, "minutes");
            JsonObject item = new JsonObject();
            item.addProperty("id", text(s, "id"));
            item.addProperty("minutes", num(s, "minutes"));
            item.addProperty("gold", text(s, "gold"));
            item.addProperty("rewardStatus", received ? 1 : 0);
            item.addProperty("taskState", received ? 3 : reached ? 2 : 1);
            item.addProperty("tasktitle", "Read " + num(s, "minutes") + " min");
            items.add(item);
            total += s.get("gold").getAsLong();
            got += received ? s.get("gold").getAsLong() : 0;
            stage += reached ? 1 : 0;
        }
        long untilMidnight = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toMillis();
        JsonObject o = new JsonObject();
        o.addProperty("isJoin", joined);
        o.addProperty("curTotalReward", String.valueOf(got));
        o.addProperty("countDownTime", joined ? untilMidnight : 0);
        o.addProperty("resetTime", "00:00");
        o.addProperty("totalReward", String.valueOf(total));
        o.addProperty("richangReadTotalReward", String.valueOf(total));
        o.addProperty("challengeReadTotalReward", String.valueOf(total));
        o.addProperty("curStage", stage);
        o.add("rewardItems", items);
        return o;
    }

    static Object isJoinChallenge(Call c) throws ApiError {
        JsonObject o = new JsonObject();
        o.addProperty("isJoin", LocalDate.now().equals(c.requireUser().tasks.challengeDay));
        return o;
    }

    /** Joins today's challenge; reading time counts toward it from now on. */
    static Object joinChallenge(Call c) throws ApiError {
        User u = c.requireUser();
        if (LocalDate.now().equals(u.tasks.challengeDay)) {
            throw new ApiError(1005, "You have already joined today's challenge");
        }
        u.tasks.challengeDay = LocalDate.now();
        return "joined";
    }

    /** The reader's report of one more minute of reading in today's challenge. */
    static Object saveChallengeTime(Call c) throws ApiError {
        User u = c.requireUser();
        if (LocalDate.now().equals(u.tasks.challengeDay)) {
            add(u, "challengeSeconds", 60);
        }
        return new JsonObject();
    }

    static Object receiveChallengeBox(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject detail = (JsonObject) challengeDetail(c);
        if (!detail.get("isJoin").getAsBoolean()) {
            throw new ApiError(1005, "Join today's challenge first");
        }
        for (JsonElement e : detail.getAsJsonArray("rewardItems")) {
            JsonObject item = e.getAsJsonObject();
            if (!text(item, "id").equals(c.str("id"))) {
                continue;
            }
            if (item.get("rewardStatus").getAsInt() == 1) {
                throw new ApiError(1005, "This reward was already received");
            }
            if (item.get("taskState").getAsInt() != 2) {
                throw new ApiError(1005, "Read a little longer to open this box");
            }
            u.tasks.received.add(LocalDate.now() + "|challenge-" + c.str("id"));
            pay(u, item.get("gold").getAsLong());
            return "";
        }
        throw new ApiError(1005, "No such reward");
    }

    // ---- job 35: rewarded ads

    static Object incentiveGold(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("incentiveGolds", text(tasks(c).getAsJsonObject("rewardAd"), "gold"));
        return o;
    }

    /**
     * A rewarded ad watched to its end: counted for the ad tasks and paid the seed's points (a
     * position the seed pays nothing for, such as the check-in's ad, pays nothing here) while
     * today's limit lasts.
     */
    static Object saveIncentiveVideoReward(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject ads = tasks(c).getAsJsonObject("rewardAd");
        if (count(u, "rewardAd") >= num(ads, "dailyLimit")) {
            throw new ApiError(1005, "No more ad rewards today");
        }
        JsonObject positions = ads.getAsJsonObject("positions");
        String position = c.str("adPosition");
        long gold = positions.has(position) ? positions.get(position).getAsLong() : ads.get("gold").getAsLong();
        add(u, "rewardAd", 1);
        pay(u, gold);
        JsonObject o = new JsonObject();
        o.addProperty("gold", gold);
        return o;
    }

    /** An ad's revenue report, kept with the user's ad revenue. */
    static Object saveAdValue(Call c) throws ApiError {
        User u = c.requireUser();
        double revenue;
        try {
            revenue = Double.parseDouble(c.str("publisherRevenue", "0"));
        } catch (NumberFormatException e) {
            throw new ApiError(1002, "publisherRevenue is not a number");
        }
        add(u, "adImpressions", 1);
        u.tasks.counters.merge("all|adRevenueMicros", Math.round(revenue * 1_000_000), Long::sum);
        return null;
    }

    // ---- job 36: try-play tasks (the server's own wall; the offer-wall SDKs report nothing)

    private static JsonObject tryPlay(Call c) {
        return tasks(c).getAsJsonObject("tryPlay");
    }

    /**
     * Started tasks whose play time has passed are done: each is paid its points once and counts
     * toward today's try-play boxes.
     */
    private static void settleTryPlays(Call c, User u) {
        for (JsonElement e : tryPlay(c).getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            Long started = u.tasks.tryPlayStarted.get(text(t, "taskId"));
            String key = "tryplay-done-" + text(t, "taskId");
            if (started != null && !u.tasks.received.contains(key)
                    && System.currentTimeMillis() >= started + num(t, "playMinutes") * 60_000L) {
                u.tasks.received.add(key);
                add(u, "tryPlay", 1);
                pay(u, t.get("rewardGold").getAsLong());
            }
        }
    }

    /** 0 not started, 1 started and playing, 2 done. */
    private static int tryPlayStatus(User u, JsonObject t) {
        if (u.tasks.received.contains("tryplay-done-" + text(t, "taskId"))) {
            return 2;
        }
        return u.tasks.tryPlayStarted.containsKey(text(t, "taskId")) ? 1 : 0;
    }

    private static JsonObject wallTask(Call c, User u, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("taskId", text(t, "taskId"));
        o.addProperty("taskTitle", text(t, "taskTitle"));
        o.addProperty("taskImage", Store.withSelf(text(t, "taskImage"), c.self));
        o.addProperty("tag", text(t, "tag"));
        o.addProperty("rewardGold", text(t, "rewardGold"));
        o.addProperty("status", tryPlayStatus(u, t));
        o.addProperty("taskPackageName", text(t, "taskPackageName"));
        o.addProperty("taskDetails", text(t, "taskDetails"));
        o.addProperty("downloadUrl", text(t, "downloadUrl"));
        o.addProperty("pageIndicator", "");
        return o;
    }

    /** The task center's try-play row: the wall's tasks, opening the own offer wall. */
    static Object tryPlayList(Call c) throws ApiError {
        User u = c.requireUser();
        settleTryPlays(c, u);
        JsonArray list = new JsonArray();
        for (JsonElement e : tryPlay(c).getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("taskId", text(t, "taskId"));
            item.addProperty("taskTag", text(t, "tag"));
            item.addProperty("taskTitle", text(t, "taskTitle"));
            item.addProperty("photo", Store.withSelf(text(t, "taskImage"), c.self));
            item.addProperty("jumpTo", "13");
            item.addProperty("url", "");
            item.addProperty("extra", "");
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("taskList", list);
        return o;
    }

    /** Today's try-play leaders by tasks done, and the ranking rewards. */
    static Object tryPlayTop(Call c) throws ApiError {
        c.requireUser();
        JsonObject seed = tryPlay(c);
        JsonArray top = new JsonArray();
        c.store.users.values().stream()
                .filter(x -> count(x, "tryPlay") > 0)
                .sorted((a, b) -> Long.compare(count(b, "tryPlay"), count(a, "tryPlay")))
                .limit(3)
                .forEach(x -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("userId", x.id);
                    item.addProperty("photo", x.photo);
                    item.addProperty("nickName", x.nickname);
                    item.addProperty("sex", "0");
                    item.addProperty("totalGold", String.valueOf(count(x, "tryPlay")));
                    top.add(item);
                });
        long untilMidnight = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toMillis();
        JsonObject o = new JsonObject();
        o.addProperty("tragetNum", "1");
        o.addProperty("monetaryUnit", "$");
        o.add("rewardItems", new JsonArray());
        o.addProperty("systemTime", System.currentTimeMillis());
        o.addProperty("countDownTime", untilMidnight);
        o.addProperty("totalReward", "0");
        o.addProperty("taskId", "tryplay-rank");
        o.addProperty("taskRule", text(seed, "rule"));
        o.addProperty("linkUrl", Store.withSelf(text(seed, "ruleUrl"), c.self));
        o.addProperty("beginTimeLocal", LocalDate.now() + " 00:00");
        o.addProperty("endTimeLocal", LocalDate.now() + " 23:59");
        o.add("topItems", top);
        return o;
    }

    /** Today's try-play boxes: one for each number of tasks done. */
    static Object tryPlayBoxes(Call c) throws ApiError {
        User u = c.requireUser();
        settleTryPlays(c, u);
        long done = count(u, "tryPlay");
        JsonArray items = new JsonArray();
        long total = 0;
        long got = 0;
        int stage = 0;
        for (JsonElement e : tryPlay(c).getAsJsonArray("boxes")) {
            JsonObject s = e.getAsJsonObject();
            boolean received = u.tasks.received.contains(LocalDate.now() + "|tryplay-" + text(s, "id"));
            boolean reached = done >= num(s, "plannum");
            JsonObject item = new JsonObject();
            item.addProperty("plannum", num(s, "plannum"));
            item.addProperty("gold", text(s, "gold"));
            item.addProperty("taskState", received ? 3 : reached ? 2 : 1);
            item.addProperty("tasktitle", "Try " + num(s, "plannum") + " apps");
            items.add(item);
            total += s.get("gold").getAsLong();
            got += received ? s.get("gold").getAsLong() : 0;
            stage += reached ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalReward", String.valueOf(total));
        o.addProperty("curTotalGold", String.valueOf(done));
        o.addProperty("curTotalReward", String.valueOf(got));
        o.addProperty("bottomContent", "Apps tried today: " + done);
        o.addProperty("curStage", stage);
        o.add("rewardItems", items);
        o.addProperty("taskRule", text(tryPlay(c), "rule"));
        o.addProperty("beginTimeLocal", LocalDate.now() + " 00:00");
        o.addProperty("endTimeLocal", LocalDate.now() + " 23:59");
        return o;
    }

    /** Opens a reached try-play box once a day. */
    static Object receiveTryPlayBox(Call c) throws ApiError {
        User u = c.requireUser();
        for (JsonElement e : boxes(c, u)) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("id").getAsString().equals(c.str("id")) || !"shiWanMultipleBox".equals(text(b, "rewardBoxType"))) {
                continue;
            }
            if (b.get("isOpen").getAsBoolean()) {
                throw new ApiError(1005, "This reward was already received");
            }
            u.tasks.received.add(LocalDate.now() + "|" + c.str("id"));
            pay(u, b.get("rewardGold").getAsLong());
            return text(b, "rewardGold");
        }
        throw new ApiError(1005, "Try more apps to open this box");
    }

    /** The own wall's tasks, filtered by status when one is asked for (-1 or absent: all). */
    static Object ownWallTasks(Call c) throws ApiError {
        User u = c.requireUser();
        settleTryPlays(c, u);
        long status = c.number("status", -1);
        long start = Math.max(0, c.number("pageStart", 1) - 1) * c.number("pageSize", 20);
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonElement e : tryPlay(c).getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (status >= 0 && tryPlayStatus(u, t) != status) {
                continue;
            }
            if (index++ >= start && out.size() < c.number("pageSize", 20)) {
                out.add(wallTask(c, u, t));
            }
        }
        return out;
    }

    static Object ownWallTask(Call c) throws ApiError {
        User u = c.requireUser();
        for (JsonElement e : tryPlay(c).getAsJsonArray("tasks")) {
            if (text(e.getAsJsonObject(), "taskId").equals(c.str("taskId"))) {
                return wallTask(c, u, e.getAsJsonObject());
            }
        }
        throw new ApiError(1005, "No such task");
    }

    /** The user starts a try-play task; it is done once its play time has passed. */
    static Object handInTryPlay(Call c) throws ApiError {
        User u = c.requireUser();
        ownWallTask(c);
        u.tasks.tryPlayStarted.putIfAbsent(c.str("taskId"), System.currentTimeMillis());
        settleTryPlays(c, u);
        return null;
    }

    /** An offer wall opened (the SDK stand-ins show none): kept as a count by wall. */
    static Object offerwallOperate(Call c) throws ApiError {
        add(c.requireUser(), "offerwall-" + c.str("offerwallType"), 1);
        return null;
    }
}
