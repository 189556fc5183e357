// Stand-in for the app's API server (not available): tasks, rewards and word cards.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
        /** Word cards held, oldest first: [taskCardId, letter (given when the card is issued), "1" once turned over ("" before)]. */
        final List<String[]> cards = new ArrayList<>();
        int composed;
        int nextCard = 1;
        /** Try-play tasks handed in, with the time each was started (epoch milliseconds). */
        final Map<String, Long> tryPlayStarted = new HashMap<>();
        /** Cards given and received: [taskCardId, letter, the other user's id, epoch milliseconds]. */
        final List<String[]> cardsGiven = new ArrayList<>();
        final List<String[]> cardsReceived = new ArrayList<>();
        /** Ad and flow reports kept as sent: [operation, body]. */
        final List<String[]> adRecords = new ArrayList<>();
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
        ops.put("issueCard", TaskOps::issueCard);
        ops.put("cardOverTurn", TaskOps::cardOverTurn);
        ops.put("synthesisCard", TaskOps::synthesisCard);
        ops.put("getLackCardNameList", TaskOps::lackCardNames);
        ops.put("queryHeChengTaskDetail", TaskOps::cardTaskDetail);
        ops.put("countAllTaskCard", TaskOps::countCards);
        ops.put("queryTaskCardList", TaskOps::cardList);
        ops.put("changeTaskCardUser", TaskOps::giveCard);
        ops.put("getTaskCardContent", TaskOps::cardShareContent);
        ops.put("getMyApprenticeNum", TaskOps::invitedFriends);
        ops.put("getNovelShareUrl", TaskOps::novelShareUrl);
        ops.put("getPlayletShareUrl", TaskOps::playletShareUrl);
        ops.put("saveNovelShareRecord", TaskOps::saveShareRecord);
        ops.put("queryBubble", TaskOps::queryBubble);
        ops.put("giveBubbleRewards", TaskOps::giveBubbleRewards);
        ops.put("getHomePageTaskList", TaskOps::homePageTaskList);
        ops.put("getUserIsRewardWaitReceive", TaskOps::rewardWaitReceive);
        ops.put("getHomePageFloatInfo", TaskOps::homePageFloat);
        ops.put("getUserFirstTaskInfo", TaskOps::firstTaskInfo);
        ops.put("earnPointAdReward", TaskOps::earnPointAdReward);
        ops.put("luckyAdRewardAmount", TaskOps::luckyAdReward);
        ops.put("saveAdvertisingValue", TaskOps::saveAdValue);
        ops.put("adRewardCallback", TaskOps::keepAdRecord);
        ops.put("exposureAd", TaskOps::keepAdRecord);
        ops.put("recording", TaskOps::keepAdRecord);
        ops.put("saveDaBfFlowNum", TaskOps::keepAdRecord);
        ops.put("openScreenShowTime", TaskOps::openScreenShowTime);
        ops.put("getAdResource", TaskOps::adResource);
        ops.put("queryTaskCardRecordGive", c -> cardRecords(c, true));
        ops.put("queryTaskCardRecordReceived", c -> cardRecords(c, false));
        ops.put("descriptionEvent", TaskOps::cardDescription);
        ops.put("getArticleShareUrl", TaskOps::articleShareUrl);
        ops.put("addEffectiveReading", TaskOps::addEffectiveReading);
    }

    /** The user's waiting word cards and the least seconds between two card pop-ups. */
    static Object taskCardNum(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("cardCount", faceDown(u));
        o.addProperty("poprate", Long.parseLong(c.store.config("card_popup_interval_second", "3600")));
        return o;
    }

    // ---- helpers

    private static JsonObject tasks(Call c) {
        return c.store.section("tasks");
    }

    static long count(User u, String name) {
        return u.tasks.counters.getOrDefault(LocalDate.now() + "|" + name, 0L);
    }

    static long countAll(User u, String name) {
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

    // ---- the daily check-in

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

    // ---- the task center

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

    // ---- points for reading and watching time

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
     * earn-point tasks and paid while today's rounds last. The reader reports the reading
     * challenge's minutes on their own (saveReadChallengeTaskTime).
     */
    static Object saveReadReward(Call c) throws ApiError {
        User u = c.requireUser();
        String kind = readKind(c);
        JsonObject r = tasks(c).getAsJsonObject("readReward");
        add(u, "readSeconds-" + kind, num(r, "readSeconds"));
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

    // ---- the reading challenge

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

    // ---- rewarded ads

    static Object incentiveGold(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("incentiveGolds", text(tasks(c).getAsJsonObject("rewardAd"), "gold"));
        return o;
    }

    /**
     * A rewarded ad watched to its end: counted for the ad tasks and paid the seed's points (a
     * position the seed pays nothing for, such as the check-in's or a bubble's ad, pays nothing here) while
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

    // ---- try-play tasks (the server's own wall; the offer-wall SDKs report nothing)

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
        o.addProperty("downloadUrl", Store.withSelf(text(t, "downloadUrl"), c.self));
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

    // ---- word cards

    private static JsonObject cardTask(Call c) {
        return tasks(c).getAsJsonObject("cards");
    }

    private static List<String> letters(Call c) {
        List<String> out = new ArrayList<>();
        for (char ch : text(cardTask(c), "concatCardName").toCharArray()) {
            out.add(String.valueOf(ch));
        }
        return out;
    }

    private static int faceDown(User u) {
        int n = 0;
        for (String[] card : u.tasks.cards) {
            n += card[2].isEmpty() ? 1 : 0;
        }
        return n;
    }

    /** The cards of this letter, turned over ones only when turned. */
    private static int held(User u, String letter, boolean turned) {
        int n = 0;
        for (String[] card : u.tasks.cards) {
            n += card[1].equals(letter) && (!turned || !card[2].isEmpty()) ? 1 : 0;
        }
        return n;
    }

    private static void checkCardTask(Call c) throws ApiError {
        if (!c.str("taskId").isEmpty() && !c.str("taskId").equals(text(cardTask(c), "taskId"))) {
            throw new ApiError(1005, "No such card task");
        }
    }

    /** A face-down card, dropped while reading or given for a check-in, up to the daily limit. */
    static Object issueCard(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject task = cardTask(c);
        if (count(u, "cardsIssued") >= num(task, "dailyIssueLimit")) {
            throw new ApiError(1005, "No more cards today");
        }
        add(u, "cardsIssued", 1);
        String id = u.id + "-" + u.tasks.nextCard++;
        // The card's letter is the one of the word the user holds fewest of, so a full set comes together.
        String letter = null;
        for (String l : letters(c)) {
            if (letter == null || held(u, l, false) < held(u, letter, false)) {
                letter = l;
            }
        }
        u.tasks.cards.add(new String[] {id, letter, ""});
        u.cardCount = faceDown(u);
        JsonObject o = new JsonObject();
        o.addProperty("cardName", "");
        o.addProperty("cardTitle", text(task, "taskTitle"));
        o.addProperty("cardCode", id);
        o.addProperty("cardDate", LocalDate.now().toString());
        o.addProperty("novelId", c.number("novelId", 0));
        o.addProperty("photo", "");
        return o;
    }

    private static JsonObject wordCard(Call c, String[] card) {
        JsonObject o = new JsonObject();
        o.addProperty("cardType", card[2].isEmpty() ? 0 : 2);
        o.addProperty("cardName", card[1]);
        o.addProperty("cardCode", card[0]);
        o.addProperty("cardStatus", card[2].isEmpty() ? 0 : 1);
        o.addProperty("itemImage", Store.withSelf("{self}img/card/" + card[1] + ".png", c.self));
        o.addProperty("taskId", text(cardTask(c), "taskId"));
        o.addProperty("taskCardId", card[0]);
        return o;
    }

    /** Turns one face-down card ("single", by taskCardId) or all of them ("multiple"), showing their letters. */
    static Object cardOverTurn(Call c) throws ApiError {
        User u = c.requireUser();
        checkCardTask(c);
        boolean all = "multiple".equals(c.str("type"));
        JsonArray turned = new JsonArray();
        for (String[] card : u.tasks.cards) {
            if (!card[2].isEmpty() || (!all && !card[0].equals(c.str("taskCardId")))) {
                continue;
            }
            card[2] = "1";
            turned.add(wordCard(c, card));
        }
        if (turned.isEmpty()) {
            throw new ApiError(1005, "No card to turn over");
        }
        u.cardCount = faceDown(u);
        return turned;
    }

    /** Composes the word from one card of each letter: the cards are used up and the reward paid. */
    static Object synthesisCard(Call c) throws ApiError {
        User u = c.requireUser();
        checkCardTask(c);
        List<String> lack = lacking(c, u);
        if (!lack.isEmpty()) {
            throw new ApiError(1005, "Cards still missing: " + String.join(", ", lack));
        }
        for (String l : letters(c)) {
            for (int i = 0; i < u.tasks.cards.size(); i++) {
                if (u.tasks.cards.get(i)[1].equals(l) && !u.tasks.cards.get(i)[2].isEmpty()) {
                    u.tasks.cards.remove(i);
                    break;
                }
            }
        }
        u.tasks.composed++;
        pay(u, cardTask(c).get("rewardGold").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("type", "success");
        o.addProperty("concatCardName", text(cardTask(c), "concatCardName"));
        o.addProperty("cardCode", u.id + "-word-" + u.tasks.composed);
        o.add("userCardList", new JsonArray());
        return o;
    }

    private static List<String> lacking(Call c, User u) {
        List<String> lack = new ArrayList<>();
        for (String l : letters(c)) {
            if (held(u, l, true) == 0) {
                lack.add(l);
            }
        }
        return lack;
    }

    static Object lackCardNames(Call c) throws ApiError {
        User u = c.requireUser();
        checkCardTask(c);
        JsonArray list = new JsonArray();
        lacking(c, u).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("lackCardNameList", list);
        return o;
    }

    static Object cardTaskDetail(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject task = cardTask(c);
        long untilMidnight = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toMillis();
        JsonObject o = new JsonObject();
        o.addProperty("taskId", text(task, "taskId"));
        o.addProperty("beginTimeLocal", LocalDate.now().toString());
        o.addProperty("endTimeLocal", LocalDate.now().toString());
        o.addProperty("concatCardName", text(task, "concatCardName"));
        o.addProperty("rewardType", "rewardPoints");
        o.addProperty("rewardPointsStr", text(task, "rewardGold"));
        o.addProperty("monetaryUnit", "$");
        o.addProperty("rewardCashStr", "");
        o.addProperty("rewardOther", "");
        o.addProperty("countDownTime", untilMidnight);
        o.addProperty("taskTitle", text(task, "taskTitle"));
        o.addProperty("totalHeChengCount", String.valueOf(u.tasks.composed));
        o.addProperty("isShowRankingList", false);
        return o;
    }

    /** The user's card packages: face down (cardType 0), composed words (1), and each letter held (2). */
    static Object countCards(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray list = new JsonArray();
        JsonObject down = new JsonObject();
        down.addProperty("cardType", 0);
        down.addProperty("count", faceDown(u));
        down.addProperty("cardName", "");
        down.addProperty("itemImage", Store.withSelf("{self}img/card/back.png", c.self));
        list.add(down);
        JsonObject composed = new JsonObject();
        composed.addProperty("cardType", 1);
        composed.addProperty("count", u.tasks.composed);
        composed.addProperty("cardName", "");
        composed.addProperty("itemImage", Store.withSelf("{self}img/card/word.png", c.self));
        list.add(composed);
        List<String> letters = letters(c);
        for (int i = 0; i < letters.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("cardType", 2);
            p.addProperty("count", held(u, letters.get(i), true));
            p.addProperty("cardName", letters.get(i));
            p.addProperty("itemImage", Store.withSelf("{self}img/card/" + letters.get(i) + ".png", c.self));
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The user's cards of a package, a page at a time: face down (cardType 0) or of one letter (2, cardName); composed words are kept as a count only. */
    static Object cardList(Call c) throws ApiError {
        User u = c.requireUser();
        String name = c.str("cardName");
        long type = c.number("cardType", 0);
        List<String[]> cards = new ArrayList<>();
        for (String[] card : u.tasks.cards) {
            if (type == 0 ? card[2].isEmpty() : type == 2 && !card[2].isEmpty() && card[1].equals(name)) {
                cards.add(card);
            }
        }
        JsonArray list = new JsonArray();
        for (String[] card : c.page(cards, 20)) {
            list.add(wordCard(c, card));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("queryTime", System.currentTimeMillis());
        o.addProperty("cardType", (int) c.number("cardType", 0));
        o.addProperty("cardName", name);
        return o;
    }

    /** Gives a turned card to the friend with that invite code. */
    static Object giveCard(Call c) throws ApiError {
        User u = c.requireUser();
        checkCardTask(c);
        User friend = null;
        for (User x : c.store.users.values()) {
            if (x.ggc.equalsIgnoreCase(c.str("targetGgc"))) {
                friend = x;
            }
        }
        if (friend == null || friend == u) {
            throw new ApiError(1005, "No friend has this invite code");
        }
        for (int i = 0; i < u.tasks.cards.size(); i++) {
            String[] card = u.tasks.cards.get(i);
            if (card[0].equals(c.str("taskCardId")) && !card[2].isEmpty()) {
                u.tasks.cards.remove(i);
                friend.tasks.cards.add(card);
                String now = String.valueOf(System.currentTimeMillis());
                u.tasks.cardsGiven.add(new String[] {card[0], card[1], friend.id, now});
                friend.tasks.cardsReceived.add(new String[] {card[0], card[1], u.id, now});
                return null;
            }
        }
        throw new ApiError(1005, "You do not hold this card");
    }

    // ---- invites and sharing

    private static JsonArray shareChannels(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tasks(c).getAsJsonArray("shareChannels")) {
            JsonObject o = new JsonObject();
            o.addProperty("originId", e.getAsString());
            o.addProperty("originCode", e.getAsString());
            o.addProperty("originName", e.getAsString());
            out.add(o);
        }
        return out;
    }

    /** The invite text (type 1) or the ask-for-cards text (type 2), both carrying the user's invite code. */
    static Object cardShareContent(Call c) throws ApiError {
        User u = c.requireUser();
        String link = c.self + "h5/app_h5_invitefriend?inviteCode=" + u.ggc;
        List<String> lack = lacking(c, u);
        String text = c.number("type", 1) == 2
                ? "I need the cards " + String.join(", ", lack) + " for the word " + text(cardTask(c), "concatCardName")
                        + ". Send me one with my invite code " + u.ggc + ": " + link
                : "Read with me and we both get points. My invite code is " + u.ggc + ": " + link;
        JsonArray lackList = new JsonArray();
        lack.forEach(lackList::add);
        JsonArray methods = new JsonArray();
        methods.add("signIn");
        methods.add("readNovel");
        JsonObject o = new JsonObject();
        o.add("originList", shareChannels(c));
        o.add("methodCollection", methods);
        o.add("lackCardNameList", lackList);
        o.addProperty("shareContent", text);
        return o;
    }

    /** How many other devices were installed from a link carrying the user's invite code. */
    static Object invitedFriends(Call c) throws ApiError {
        User u = c.requireUser();
        long n = c.store.users.values().stream().filter(x -> {
            JsonObject install = c.store.installs.get(x.deviceCode);
            return x != u && install != null && u.ggc.equalsIgnoreCase(
                    StartOps.params(install.get("appref").getAsString()).getOrDefault("inviteCode", ""));
        }).count();
        JsonObject o = new JsonObject();
        o.addProperty("totalnum", String.valueOf(n));
        o.addProperty("isShowRedHot", "0");
        return o;
    }

    private static JsonObject shareUrl(Call c, User u, String kind, String id, String name) {
        String url = c.self + "h5/app_h5_user_share_info?" + kind + "=" + id + "&inviteCode=" + u.ggc;
        JsonObject o = new JsonObject();
        o.addProperty("shareUrl", url);
        o.addProperty("shareContent", "I'm enjoying \"" + name + "\" - come and read with me: " + url);
        o.addProperty("shareContentSelf", "Sharing \"" + name + "\"");
        o.add("originList", shareChannels(c));
        return o;
    }

    /** A book's share link, carrying the sharer's invite code. */
    static Object novelShareUrl(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject novel = c.store.novel(c.number("novelId", 0));
        if (novel == null) {
            throw new ApiError(1005, "This book is not available");
        }
        return shareUrl(c, u, "novelId", novel.get("novelId").getAsString(), novel.get("name").getAsString());
    }

    static Object playletShareUrl(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject drama = c.store.drama(c.number("playletId", 0));
        if (drama == null) {
            throw new ApiError(1005, "This drama is not available");
        }
        String name = drama.has("name") ? drama.get("name").getAsString() : text(drama, "title");
        return shareUrl(c, u, "playletId", drama.get("playletId").getAsString(), name);
    }

    /** A book shared through a channel: counted for the share task. */
    static Object saveShareRecord(Call c) throws ApiError {
        User u = c.requireUser();
        if (c.store.novel(c.number("novelId", 0)) == null) {
            throw new ApiError(1005, "This book is not available");
        }
        add(u, "share", 1);
        return null;
    }

    // ---- home bubbles, home task list and floats

    /** Today's bubbles from the seed, each until its reward is paid: uuid "day-index". */
    static Object queryBubble(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray seed = c.store.section("bubbles").getAsJsonArray("daily");
        JsonArray list = new JsonArray();
        for (int i = 0; i < seed.size(); i++) {
            JsonObject b = seed.get(i).getAsJsonObject();
            String uuid = LocalDate.now() + "-" + i;
            if (u.tasks.received.contains("bubble-" + uuid)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("bubbleUuid", uuid);
            item.addProperty("bubbleType", text(b, "bubbleType"));
            item.addProperty("adType", text(b, "adType"));
            item.addProperty("probability", b.get("probability").getAsDouble());
            item.addProperty("rewardAmount", num(b, "rewardAmount"));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("bubbleList", list);
        o.addProperty("bubbleCount", list.size());
        return o;
    }

    /**
     * Pays a bubble's seed reward once (motivationalVideo "Y": the ad bubble's, after its ad, the amount it shows); a
     * gold bubble's "Y" once it is collected is its doubled dialog's second part, paid once.
     */
    static Object giveBubbleRewards(Call c) throws ApiError {
        User u = c.requireUser();
        String uuid = c.str("bubbleUuid");
        JsonArray seed = c.store.section("bubbles").getAsJsonArray("daily");
        String prefix = LocalDate.now() + "-";
        int index;
        try {
            index = uuid.startsWith(prefix) ? Integer.parseInt(uuid.substring(prefix.length())) : -1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= seed.size()) {
            throw new ApiError(1005, "No such bubble");
        }
        JsonObject bubble = seed.get(index).getAsJsonObject();
        boolean first = u.tasks.received.add("bubble-" + uuid);
        if (!first && !("Y".equals(c.str("motivationalVideo")) && !"ad".equals(text(bubble, "bubbleType"))
                && u.tasks.received.add("bubble-double-" + uuid))) {
            throw new ApiError(1005, "This bubble was already collected");
        }
        long gold = num(bubble, "rewardAmount");
        if (first) add(u, "bubble", 1);
        pay(u, gold);
        return String.valueOf(gold);
    }

    /** The home screen's task strip: today's daily tasks and the try-play tasks, status 1 once done. */
    static Object homePageTaskList(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray list = new JsonArray();
        JsonArray daily = tasks(c).getAsJsonArray("daily");
        for (int i = 0; i < daily.size(); i++) {
            JsonObject t = daily.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("taskId", text(t, "taskid"));
            item.addProperty("taskName", text(t, "tasktitle"));
            item.addProperty("taskTag", text(t, "tag"));
            item.addProperty("taskImage", "");
            item.addProperty("jumpMode", text(t, "jumto"));
            item.addProperty("downloadUrl", Store.withSelf(text(t, "url"), c.self));
            item.addProperty("taskStatus", count(u, text(t, "counter")) >= num(t, "plannum") ? 1 : 0);
            item.addProperty("isIntegralWall", 0);
            item.addProperty("weight", daily.size() - i);
            item.addProperty("extra", text(t, "gold"));
            list.add(item);
        }
        // Then the try-play tasks, which open the own offer wall (isIntegralWall 1) at their task.
        settleTryPlays(c, u);
        for (JsonElement e : tryPlay(c).getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("taskId", text(t, "taskId"));
            item.addProperty("taskName", text(t, "taskTitle"));
            item.addProperty("taskTag", text(t, "tag"));
            item.addProperty("taskImage", Store.withSelf(text(t, "taskImage"), c.self));
            item.addProperty("jumpMode", "13");
            item.addProperty("taskPackageName", text(t, "taskPackageName"));
            item.addProperty("taskStatus", tryPlayStatus(u, t) == 2 ? 1 : 0);
            item.addProperty("isIntegralWall", 1);
            item.addProperty("weight", 0);
            item.addProperty("extra", text(t, "rewardGold"));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isShowTaskModule", list.isEmpty() ? 0 : 1);
        o.add("taskInfoList", list);
        return o;
    }

    /** The task boxes waiting to be opened, shown as floats on the home and me screens. */
    static Object rewardWaitReceive(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray list = new JsonArray();
        for (JsonElement e : boxes(c, u)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("isOpen").getAsBoolean()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("weight", 1);
            item.addProperty("type", text(b, "rewardBoxType"));
            item.addProperty("taskId", text(b, "id"));
            item.addProperty("extra", text(b, "rewardGold"));
            item.addProperty("jumpUrl", c.self + "h5/app_h5_taskcenter?");
            item.addProperty("imageUrl", "");
            item.addProperty("isGif", 0);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isShowImg", list.isEmpty() ? 0 : 1);
        o.add("suspensionList", list);
        return o;
    }

    /** The first new-user task not yet received, done ones first; nothing once all are received. */
    static Object homePageFloat(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject pick = null;
        for (JsonElement e : tasks(c).getAsJsonArray("newbie")) {
            int state = newTaskState(u, e.getAsJsonObject());
            if (state == 2 || (state == 3 && pick == null)) {
                pick = e.getAsJsonObject();
                if (state == 2) {
                    break;
                }
            }
        }
        if (pick == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("taskId", text(pick, "taskid"));
        o.addProperty("taskTitle", text(pick, "tasktitle"));
        o.addProperty("rewardGold", text(pick, "gold"));
        return o;
    }

    /** The new-user tasks for the first-day panel, shown while any is left to receive. */
    static Object firstTaskInfo(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray list = new JsonArray();
        long total = 0;
        boolean left = false;
        for (JsonElement e : tasks(c).getAsJsonArray("newbie")) {
            JsonObject t = e.getAsJsonObject();
            int state = newTaskState(u, t);
            JsonObject item = new JsonObject();
            item.addProperty("taskId", text(t, "taskid"));
            item.addProperty("taskTitle", text(t, "tasktitle"));
            item.addProperty("taskIntro", text(t, "taskinro"));
            item.addProperty("rewardGold", text(t, "gold"));
            item.addProperty("taskState", String.valueOf(state));
            item.addProperty("remainSecond", 0);
            item.addProperty("jumpType", text(t, "jumpType"));
            list.add(item);
            total += t.get("gold").getAsLong();
            left |= state != 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("rewardTotalGold", String.valueOf(total));
        o.addProperty("totalAmount", String.valueOf(total));
        o.add("taskInfo", list);
        o.addProperty("amountUnit", "points");
        o.addProperty("whetherShow", left ? 1 : 0);
        o.addProperty("imgSrc", "");
        return o;
    }

    // ---- ad rewards and ad records

    /** After an ad, a received earn-point stage is paid once more, once a day. */
    static Object earnPointAdReward(Call c) throws ApiError {
        User u = c.requireUser();
        String stage = "earn-" + c.number("taskId", 0) + "-" + c.number("rewardId", 0);
        String day = LocalDate.now() + "|";
        if (!u.tasks.received.contains(day + stage)) {
            throw new ApiError(1005, "Receive this reward first");
        }
        if (!u.tasks.received.add(day + "ad-" + stage)) {
            throw new ApiError(1005, "This reward was already doubled");
        }
        for (JsonElement e : tasks(c).getAsJsonArray("earnPoint")) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement s : t.getAsJsonArray("stages")) {
                JsonObject st = s.getAsJsonObject();
                if (num(t, "taskId") == c.number("taskId", 0) && num(st, "rewardId") == c.number("rewardId", 0)) {
                    add(u, "rewardAd", 1);
                    pay(u, st.get("gold").getAsLong());
                    JsonObject o = new JsonObject();
                    o.addProperty("mulRewardGold", st.get("gold").getAsLong());
                    o.addProperty("mulRemainNum", 0);
                    return o;
                }
            }
        }
        throw new ApiError(1005, "No such reward");
    }

    /** A lucky-draw prize doubled by an ad: the seed's ad points, twice with usedDouble 1, within today's limit. */
    static Object luckyAdReward(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject ads = tasks(c).getAsJsonObject("rewardAd");
        if (count(u, "rewardAd") >= num(ads, "dailyLimit")) {
            throw new ApiError(1005, "No more ad rewards today");
        }
        long gold = ads.get("gold").getAsLong() * (c.number("usedDouble", 0) == 1 ? 2 : 1);
        add(u, "rewardAd", 1);
        pay(u, gold);
        JsonObject o = new JsonObject();
        o.addProperty("gold", String.valueOf(gold));
        return o;
    }

    /** Ad callbacks, exposures and offer-wall/flow reports: kept with the user and counted by operation. */
    static Object keepAdRecord(Call c) throws ApiError {
        User u = c.requireUser();
        u.tasks.adRecords.add(new String[] {c.method, c.body.toString()});
        add(u, c.method, 1);
        return null;
    }

    /** The opening-screen ad's times from the config. */
    static Object openScreenShowTime(Call c) throws ApiError {
        User u = c.requireUser();
        u.tasks.adRecords.add(new String[] {c.method, c.body.toString()});
        JsonObject o = new JsonObject();
        o.addProperty("begintime", LocalDate.now().toString());
        o.addProperty("endtime", LocalDate.now().toString());
        o.addProperty("openScreenShowTime", Integer.parseInt(c.store.config("open_screen_show_time", "5")));
        o.addProperty("openScreenReplayTime", Integer.parseInt(c.store.config("open_screen_replay_time", "30")));
        return o;
    }

    /** The server's own ad pictures: none are kept, so the list is empty. */
    static Object adResource(Call c) throws ApiError {
        c.requireUser();
        JsonObject o = new JsonObject();
        o.add("list", new JsonArray());
        return o;
    }

    // ---- card records and description

    /** Cards the user gave (give) or received, newest first, before endTime when given. */
    static Object cardRecords(Call c, boolean give) throws ApiError {
        User u = c.requireUser();
        List<String[]> records = give ? u.tasks.cardsGiven : u.tasks.cardsReceived;
        long end = c.number("endTime", 0);
        long size = c.number("pageSize", 20);
        JsonArray list = new JsonArray();
        long last = 0;
        for (int i = records.size() - 1; i >= 0 && list.size() < size; i--) {
            String[] r = records.get(i);
            long time = Long.parseLong(r[3]);
            if (end > 0 && time >= end) {
                continue;
            }
            User other = c.store.users.get(r[2]);
            JsonObject card = wordCard(c, new String[] {r[0], r[1], "1"});
            card.addProperty("cardMode", "gift");
            card.addProperty("giftUserName", other == null ? "" : other.nickname);
            card.addProperty("giftTime", java.time.Instant.ofEpochMilli(time).toString());
            list.add(card);
            last = time;
        }
        JsonObject o = new JsonObject();
        o.add("cardList", list);
        o.addProperty("endTime", last);
        o.addProperty("cardReceived", String.valueOf(u.tasks.cardsReceived.size()));
        o.addProperty("cardSend", String.valueOf(u.tasks.cardsGiven.size()));
        return o;
    }

    /** The card task's text and the letters the user still lacks. */
    static Object cardDescription(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject task = cardTask(c);
        JsonArray lack = new JsonArray();
        lacking(c, u).forEach(lack::add);
        JsonObject o = new JsonObject();
        o.addProperty("textContent", text(task, "taskTitle") + ": collect one card of each letter of "
                + text(task, "concatCardName") + " for " + text(task, "rewardGold") + " points.");
        o.add("lackCardNameList", lack);
        return o;
    }

    // ---- sharing and reading

    /** The app's own share link, carrying the user's invite code. */
    static Object articleShareUrl(Call c) throws ApiError {
        User u = c.requireUser();
        String url = c.self + "h5/app_h5_invitefriend?inviteCode=" + u.ggc;
        JsonObject o = new JsonObject();
        o.addProperty("title", "Read with me");
        o.addProperty("summary", "Read with me and we both get points. My invite code is " + u.ggc);
        o.addProperty("shareurl", url);
        o.addProperty("image", "");
        o.addProperty("type", "invite");
        o.addProperty("shareStatus", "1");
        return o;
    }

    /** A page read with attention: counted once per book, chapter and page. */
    static Object addEffectiveReading(Call c) throws ApiError {
        User u = c.requireUser();
        if (u.tasks.received.add("read-" + c.str("novelId") + "-" + c.str("chapterId") + "-" + c.number("pageNumber", 0))) {
            add(u, "effectiveReading", 1);
        }
        return null;
    }
}
