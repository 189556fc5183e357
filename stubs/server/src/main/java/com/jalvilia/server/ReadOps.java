// Stand-in for the app's API server (not available): reading, unlocking paid chapters, downloads, authors.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ReadOps {
    private ReadOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("guessLike", ReadOps::guessLike);
        ops.put("doReading", ReadOps::doReading);
        ops.put("readCurrentChapter", ReadOps::readCurrentChapter);
        ops.put("adVideoCallback", ReadOps::adVideoCallback);
        ops.put("subscriptionSwitch", ReadOps::subscriptionSwitch);
        ops.put("saveReadRecord", ReadOps::saveReadRecord);
        ops.put("readPageAdFree", ReadOps::readPageAdFree);
        ops.put("recommendedListBottom", ReadOps::recommendedListBottom);
        ops.put("getDownloadChapterList", ReadOps::downloadChapterList);
        ops.put("downloadChapter", ReadOps::downloadChapter);
        ops.put("getAuthonHomePageInfo", ReadOps::authorHomePage);
        ops.put("getAuthonNovelList", ReadOps::authorNovels);
    }

    /** Other novels for a book's detail page: those sharing a label first, then by popularity. */
    static Object guessLike(Call c) throws ApiError {
        JsonObject novel = novel(c);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject n : c.store.list("novels")) {
            if (n.get("novelId").getAsLong() != novel.get("novelId").getAsLong()) {
                others.add(n);
            }
        }
        others.sort(Comparator.comparingInt((JsonObject n) -> sharedLabels(n, novel)).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject n) -> n.get("hots").getAsLong()).reversed()));
        JsonArray list = new JsonArray();
        for (JsonObject n : others) {
            list.add(BookOps.novelBean(c, n));
        }
        JsonObject o = new JsonObject();
        o.add("guessLikeList", list);
        return o;
    }

    /** The chapter to open when the user starts reading: the one asked for, else the last read, else the first. */
    static Object doReading(Call c) throws ApiError {
        JsonObject novel = novel(c);
        long chapterId = c.number("novelChapterId", BookOps.historyChapter(c, novel));
        int index = indexOf(novel, chapterId);
        if (index < 0) {
            index = indexOf(novel, BookOps.historyChapter(c, novel));
        }
        JsonObject chapter = chapters(novel).get(index).getAsJsonObject();
        if (c.user != null) {
            c.user.history.remove(novel.get("novelId").getAsLong());
            c.user.history.put(novel.get("novelId").getAsLong(), chapter.get("chapterId").getAsLong());
        }
        return listBean(c, novel, index);
    }

    /**
     * A chapter with its text. A paid chapter is open when the user is VIP or has unlocked it; else
     * it unlocks here with the user's points when asked (thisChapter "true") or when auto-unlock is
     * on for the novel, if the points cover it. A chapter that stays locked carries only its first
     * paragraph, with the user's balance for the unlock panel.
     */
    static Object readCurrentChapter(Call c) throws ApiError {
        JsonObject novel = novel(c);
        int index = indexOf(novel, c.number("novelChapterId", -1));
        if (index < 0) {
            index = (int) c.number("chapterNo", 0) - 1;
        }
        if (index < 0 || index >= chapters(novel).size()) {
            throw new ApiError(1001, "This chapter does not exist");
        }
        JsonObject chapter = chapters(novel).get(index).getAsJsonObject();
        long chapterId = chapter.get("chapterId").getAsLong();
        boolean unlockedNow = false;
        if (!isOpen(c.user, chapter) && c.user != null
                && ("true".equals(c.str("thisChapter")) || autoUnlock(c.user, novel))) {
            long price = chapter.get("gold").getAsLong();
            if (c.user.gold >= price) {
                c.user.gold -= price;
                c.user.unlockedChapters.add(chapterId);
                unlockedNow = true;
                System.out.println("user " + c.user.id + " unlocked chapter " + chapterId + " for " + price + ", balance " + c.user.gold);
            }
        }
        if (c.user != null) {
            c.user.history.remove(novel.get("novelId").getAsLong());
            c.user.history.put(novel.get("novelId").getAsLong(), chapterId);
        }
        return textBean(c, novel, index, unlockedNow);
    }

    /** The rewarded ad for a paid chapter was watched: the chapter unlocks without points. */
    static Object adVideoCallback(Call c) throws ApiError {
        User user = c.requireUser();
        JsonObject novel = novel(c);
        int index = (int) c.number("chapterNo", 0) - 1;
        if (index < 0 || index >= chapters(novel).size()) {
            throw new ApiError(1001, "This chapter does not exist");
        }
        JsonObject chapter = chapters(novel).get(index).getAsJsonObject();
        boolean unlockedNow = !isOpen(user, chapter);
        user.unlockedChapters.add(chapter.get("chapterId").getAsLong());
        return textBean(c, novel, index, unlockedNow);
    }

    /** Auto-unlock with points, for one novel or (novelId "") for all; openStatus 1 on, 0 off. */
    static Object subscriptionSwitch(Call c) throws ApiError {
        User user = c.requireUser();
        String novelId = c.str("novelId");
        if (c.number("openStatus", 0) == 1) {
            user.autoUnlock.add(novelId);
        } else {
            user.autoUnlock.remove(novelId);
        }
        return "";
    }

    /** The chapter the user is reading, kept as the novel's reading history. */
    static Object saveReadRecord(Call c) throws ApiError {
        User user = c.requireUser();
        JsonObject novel = novel(c);
        long chapterId = c.number("novelChapterId", -1);
        if (indexOf(novel, chapterId) < 0) {
            throw new ApiError(1001, "This chapter does not exist");
        }
        user.history.remove(novel.get("novelId").getAsLong());
        user.history.put(novel.get("novelId").getAsLong(), chapterId);
        return "";
    }

    /** The minutes without page ads that a watched ad at a chapter's end gives. */
    static Object readPageAdFree(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("freeMinutes", Integer.parseInt(c.store.config("app_config_free_advert_minute", "0")));
        return o;
    }

    /** Books offered at the end of a novel: all others not offered yet (novelIds), by popularity. */
    static Object recommendedListBottom(Call c) throws ApiError {
        JsonObject novel = novel(c);
        List<String> shown = List.of(c.str("novelIds").split(","));
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject n : c.store.list("novels")) {
            String id = n.get("novelId").getAsString();
            if (!id.equals(novel.get("novelId").getAsString()) && !shown.contains(id)) {
                others.add(n);
            }
        }
        others.sort(Comparator.comparingLong((JsonObject n) -> n.get("hots").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject n : others) {
            list.add(BookOps.novelBean(c, n));
        }
        JsonObject o = new JsonObject();
        o.add("novelList", list);
        return o;
    }

    /**
     * The chapters that can be saved for offline reading, each with its price and the type it is
     * saved under: nothing for a free or unlocked chapter (downloadType 0 / 1) or for a VIP
     * (downloadType 2: readable offline while the VIP lasts), else the chapter's points (downloadType
     * 1: bought at download).
     */
    static Object downloadChapterList(Call c) throws ApiError {
        User user = c.requireUser();
        JsonObject novel = novel(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : chapters(novel)) {
            JsonObject chapter = e.getAsJsonObject();
            long gold = chapter.get("gold").getAsLong();
            boolean bought = gold > 0 && user.unlockedChapters.contains(chapter.get("chapterId").getAsLong());
            JsonObject child = new JsonObject();
            child.addProperty("chapterId", chapter.get("chapterId").getAsLong());
            child.addProperty("chapterTitle", chapter.get("title").getAsString());
            child.addProperty("downLoadGold", String.valueOf(gold == 0 || bought || user.isVip() ? 0 : gold));
            child.addProperty("downloadType", downloadType(user, chapter));
            child.addProperty("canClick", true);
            child.addProperty("isDownload", false);
            child.addProperty("isSelect", false);
            list.add(child);
        }
        JsonObject o = new JsonObject();
        o.add("chapterMsg", list);
        o.addProperty("userGold", String.valueOf(user.gold));
        o.addProperty("balanceDiamonds", "0");
        o.addProperty("lastNovelChapterId", BookOps.historyChapter(c, novel));
        return o;
    }

    /** One chapter's text for offline reading; a paid chapter a non-VIP has not unlocked is bought with points first. */
    static Object downloadChapter(Call c) throws ApiError {
        User user = c.requireUser();
        long chapterId = c.number("chapterId", -1);
        for (JsonObject novel : c.store.list("novels")) {
            int index = indexOf(novel, chapterId);
            if (index < 0) {
                continue;
            }
            JsonObject chapter = chapters(novel).get(index).getAsJsonObject();
            if (!isOpen(user, chapter)) {
                long price = chapter.get("gold").getAsLong();
                if (user.gold < price) {
                    throw new ApiError(1005, "Not enough points to download this chapter");
                }
                user.gold -= price;
                user.unlockedChapters.add(chapterId);
            }
            JsonObject bean = textBean(c, novel, index, false);
            bean.addProperty("downloadType", downloadType(user, chapter));
            return bean;
        }
        throw new ApiError(1001, "This chapter does not exist");
    }

    /** An author's page: name, introduction, books, words, followers and whether the user follows. */
    static Object authorHomePage(Call c) throws ApiError {
        JsonObject author = author(c);
        int authorId = author.get("authorId").getAsInt();
        int books = 0;
        int words = 0;
        for (JsonObject n : c.store.list("novels")) {
            if (n.get("authorId").getAsInt() == authorId) {
                books++;
                for (JsonElement ch : chapters(n)) {
                    words += BookOps.words(ch.getAsJsonObject());
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("penName", author.get("penName").getAsString());
        o.addProperty("authonId", authorId);
        o.addProperty("photo", c.self + "img/author/" + authorId + ".png");
        o.addProperty("homePageName", author.get("homePageName").getAsString());
        o.addProperty("homePageIntro", author.get("intro").getAsString());
        o.addProperty("bookNum", books);
        int fans = 0;
        for (User u : c.store.users.values()) {
            fans += u.followedAuthors.contains(authorId) ? 1 : 0;
        }
        o.addProperty("fansNum", fans);
        o.addProperty("isFans", c.user != null && c.user.followedAuthors.contains(authorId) ? 1 : 0);
        o.addProperty("words", words);
        return o;
    }

    /** An author's books, each with the chapter the user would go on reading from. */
    static Object authorNovels(Call c) throws ApiError {
        int authorId = author(c).get("authorId").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list("novels")) {
            if (n.get("authorId").getAsInt() != authorId) {
                continue;
            }
            long history = BookOps.historyChapter(c, n);
            JsonObject chapter = chapters(n).get(Math.max(0, indexOf(n, history))).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("type", n.get("status").getAsInt());
            o.addProperty("chapterTitle", chapter.get("title").getAsString());
            o.addProperty("scoreAvg", CommentOps.averageScore(c.store.comments, n));
            o.addProperty("summary", n.get("summary").getAsString());
            o.addProperty("chapterNo", indexOf(n, history) + 1);
            o.addProperty("novelChapterId", String.valueOf(history));
            o.addProperty("novelId", n.get("novelId").getAsLong());
            o.addProperty("novelName", n.get("name").getAsString());
            o.addProperty("photo", c.self + "img/novel/" + n.get("novelId").getAsLong() + ".png");
            o.addProperty("commentNum", CommentOps.ratingCount(c.store.comments, n.get("novelId").getAsLong()));
            o.addProperty("contractOnlyOne", 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("novelList", list);
        return o;
    }

    /** The chapter as the chapter list gives it, with the user's unlock state. */
    private static JsonObject listBean(Call c, JsonObject novel, int index) {
        JsonObject chapter = chapters(novel).get(index).getAsJsonObject();
        JsonObject o = BookOps.chapterBean(c, novel, chapter, index + 1);
        o.addProperty("openState", isOpen(c.user, chapter) ? 1 : 0);
        return o;
    }

    /**
     * The chapter with its paragraphs encrypted with a fresh per-chapter key (the app's ChapterBean
     * decrypts them with its secret): all of them when open, else the first as a preview.
     */
    private static JsonObject textBean(Call c, JsonObject novel, int index, boolean unlockedNow) {
        JsonObject chapter = chapters(novel).get(index).getAsJsonObject();
        boolean open = isOpen(c.user, chapter);
        JsonObject o = listBean(c, novel, index);
        JsonArray paragraphs = chapter.getAsJsonArray("paragraphs");
        int shown = open ? paragraphs.size() : Math.min(1, paragraphs.size());
        JsonArray list = new JsonArray();
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < shown; i++) {
            String text = paragraphs.get(i).getAsString();
            JsonObject p = new JsonObject();
            p.addProperty("chapterId", chapter.get("chapterId").getAsLong());
            p.addProperty("paragraphId", chapter.get("chapterId").getAsLong() * 100 + i + 1);
            p.addProperty("paragraphNo", i + 1);
            p.addProperty("paragraphContent", text);
            p.addProperty("correctionNum", CommentOps.bubbleCount(c, chapter.get("chapterId").getAsLong() * 100 + i + 1));
            list.add(p);
            content.append(content.length() == 0 ? "" : "\n").append(text);
        }
        Protocol.encryptChapter(o, list);
        long gold = chapter.get("gold").getAsLong();
        long balance = c.user == null ? 0 : c.user.gold;
        o.addProperty("content", content.toString());
        o.addProperty("fullContent", open ? "true" : "false");
        o.addProperty("isUnLock", unlockedNow ? 1 : 0);
        o.addProperty("oldGold", gold);
        o.addProperty("balanceGold", balance);
        o.addProperty("balanceGoldCustom", String.valueOf(balance));
        o.addProperty("showAutoPay", c.user != null && autoUnlock(c.user, novel) ? 1 : 0);
        o.addProperty("chaptersNum", 1);
        o.addProperty("downloadType", downloadType(c.user, chapter));
        o.addProperty("isReaded", 1);
        for (JsonObject q : c.store.list("quizzes")) {
            if (open && q.get("chapterId").getAsLong() == chapter.get("chapterId").getAsLong() && (c.user == null
                    || !c.store.comments.answers.containsKey(c.user.id + ":" + q.get("questionId").getAsLong()))) {
                // The chapter's quiz page, until the user has answered it (answers without their rightness).
                JsonArray answers = new JsonArray();
                for (JsonElement a : q.getAsJsonArray("answers")) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("answerId", a.getAsJsonObject().get("answerId").getAsInt());
                    answer.addProperty("answerNum", String.valueOf(answers.size() + 1));
                    answer.addProperty("answerContent", a.getAsJsonObject().get("content").getAsString());
                    answers.add(answer);
                }
                o.addProperty("questionId", q.get("questionId").getAsInt());
                o.addProperty("questionContent", q.get("question").getAsString());
                o.addProperty("rewardGold", q.get("rewardGold").getAsInt());
                o.add("answerList", answers);
            }
        }
        if (open && chapter.has("card")) {
            // The word-card page after the chapter's text (its ad issues a card, TaskOps.issueCard).
            o.addProperty("showAdvertiseCard", 1);
            o.addProperty("taskTitle", c.store.section("tasks").getAsJsonObject("cards").get("taskTitle").getAsString());
        }
        JsonObject score = CommentOps.scorePage(c.store, chapter.get("chapterId").getAsLong());
        if (open && score != null && (c.user == null
                || !c.store.comments.translateScores.containsKey(c.user.id + ":" + chapter.get("chapterId").getAsLong()))) {
            // The score page after the chapter's text, until the user has scored it.
            o.addProperty("translateScoreId", score.get("translateScoreId").getAsInt());
            o.addProperty("translateScoreTitle", score.get("title").getAsString());
            o.addProperty("translateScoreRewardGold", score.get("rewardGold").getAsInt());
        }
        return o;
    }

    /** 0 free, 1 unlocked or bought at download (kept offline for good), 2 paid but read as a VIP (offline only while VIP). */
    private static int downloadType(User user, JsonObject chapter) {
        if (chapter.get("gold").getAsLong() == 0) {
            return 0;
        }
        if (user != null && (user.unlockedChapters.contains(chapter.get("chapterId").getAsLong()) || !user.isVip())) {
            return 1;
        }
        return 2;
    }

    static boolean isOpen(User user, JsonObject chapter) {
        return chapter.get("gold").getAsLong() == 0
                || (user != null && (user.isVip() || user.unlockedChapters.contains(chapter.get("chapterId").getAsLong())));
    }

    private static boolean autoUnlock(User user, JsonObject novel) {
        return user.autoUnlock.contains("") || user.autoUnlock.contains(novel.get("novelId").getAsString());
    }

    private static JsonObject novel(Call c) throws ApiError {
        JsonObject novel = c.store.novel(c.number("novelId", -1));
        if (novel == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        return novel;
    }

    private static JsonObject author(Call c) throws ApiError {
        long id = c.number("authonId", -1);
        for (JsonObject a : c.store.list("authors")) {
            if (a.get("authorId").getAsLong() == id) {
                return a;
            }
        }
        throw new ApiError(1001, "This author does not exist");
    }

    private static JsonArray chapters(JsonObject novel) {
        return novel.getAsJsonArray("chapters");
    }

    private static int indexOf(JsonObject novel, long chapterId) {
        JsonArray chapters = chapters(novel);
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getAsJsonObject().get("chapterId").getAsLong() == chapterId) {
                return i;
            }
        }
        return -1;
    }

    private static int sharedLabels(JsonObject a, JsonObject b) {
        int n = 0;
        for (JsonElement x : a.getAsJsonArray("labels")) {
            if (b.getAsJsonArray("labels").contains(x)) {
                n++;
            }
        }
        return n;
    }
}
