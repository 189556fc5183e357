// Stand-in for the app's API server (not available): novels, chapters and the home feed.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class BookOps {
    private BookOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("getNovelDetailInfo", BookOps::novelDetailInfo);
        ops.put("homeNovelPlayLets", BookOps::homeNovelPlayLets);
    }

    /** A novel with its chapter list and the user's relation to it (shelf, last chapter read). */
    static Object novelDetailInfo(Call c) throws ApiError {
        JsonObject novel = c.store.novel(c.number("novelId", -1));
        if (novel == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        long novelId = novel.get("novelId").getAsLong();
        JsonArray chapters = novel.getAsJsonArray("chapters");
        JsonObject last = chapters.get(chapters.size() - 1).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("isCollect", c.user != null && c.user.shelf.contains(novelId) ? "1" : "0");
        o.addProperty("lastChapterNo", String.valueOf(chapters.size()));
        o.addProperty("lastChapterTitle", last.get("title").getAsString());
        o.add("novelInfo", novelBean(c, novel));
        o.addProperty("historyChapterId", String.valueOf(historyChapter(c, novel)));
        CommentOps.Board board = c.store.comments;
        CommentOps.Comment mine = CommentOps.myReview(board, c.user == null ? "" : c.user.id, novelId);
        o.addProperty("commendPerson", CommentOps.ratingCount(board, novelId));
        o.addProperty("averageScore", CommentOps.averageScore(board, novel));
        JsonArray list = new JsonArray();
        for (int i = 0; i < chapters.size(); i++) {
            list.add(chapterBean(c, novel, chapters.get(i).getAsJsonObject(), i + 1));
        }
        o.add("chapterList", list);
        o.addProperty("isCommendNovel", mine == null ? 0 : 1);
        o.addProperty("novelScore", mine == null ? 0 : mine.score);
        o.addProperty("commendTime", mine == null ? "" : CommentOps.time(mine.time));
        o.addProperty("commendContent", mine == null ? "" : mine.content);
        o.addProperty("vipTime", c.user == null ? "0" : c.user.vipTime);
        o.addProperty("whetherToReward", 0);
        o.add("labelList", labels(c.store, novel));
        o.addProperty("shareSwitch", 1);
        o.addProperty("novelGold", String.valueOf(bookGold(novel)));
        return o;
    }

    /**
     * One page of the "For you" feed: novels (with the opening of their first chapter) and dramas,
     * each by popularity, taken in turn; the configuration's novel_is_show / playlet_is_show
     * switch either kind off.
     */
    static Object homeNovelPlayLets(Call c) {
        int page = (int) Math.max(1, c.number("pageIndex", c.number("rankTyp", 1)));
        int size = c.store.section("app").get("feedPageSize").getAsInt();
        List<JsonObject> novels = "1".equals(c.store.config("novel_is_show", "1")) ? byHots(c.store.list("novels")) : new ArrayList<>();
        novels.removeIf(n -> CommentOps.blocked(c.store, c.user, n));
        List<JsonObject> dramas = "1".equals(c.store.config("playlet_is_show", "1")) ? byHots(c.store.list("dramas")) : List.of();
        List<JsonObject> feed = new ArrayList<>();
        for (int i = 0; i < Math.max(novels.size(), dramas.size()); i++) {
            if (i < novels.size()) {
                feed.add(novelItem(c, novels.get(i)));
            }
            if (i < dramas.size()) {
                feed.add(dramaItem(c, dramas.get(i)));
            }
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(feed.size(), page * size); i++) {
            out.add(feed.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("guessLikeList", out);
        return o;
    }

    private static List<JsonObject> byHots(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject o) -> o.get("hots").getAsLong()).reversed());
        return items;
    }

    private static JsonObject novelItem(Call c, JsonObject novel) {
        long novelId = novel.get("novelId").getAsLong();
        StringBuilder opening = new StringBuilder();
        for (JsonElement p : novel.getAsJsonArray("chapters").get(0).getAsJsonObject().getAsJsonArray("paragraphs")) {
            opening.append(opening.length() == 0 ? "" : "\n").append(p.getAsString());
        }
        JsonObject o = feedItem("novel");
        o.addProperty("summary", opening.toString());
        o.addProperty("novelId", novelId);
        o.addProperty("authorId", novel.get("authorId").getAsString());
        o.addProperty("penName", novel.get("author").getAsString());
        o.addProperty("name", novel.get("name").getAsString());
        o.addProperty("musicSrc", novel.has("musicSrc") ? Store.withSelf(novel.get("musicSrc").getAsString(), c.self) : "");
        o.addProperty("photo", c.self + "img/novel/" + novelId + ".png");
        o.addProperty("novelFeelCode", c.user != null && c.user.likedNovels.contains(novelId) ? "like" : "");
        o.addProperty("inBookshelf", c.user != null && c.user.shelf.contains(novelId) ? 1 : 0);
        return o;
    }

    static JsonObject dramaItem(Call c, JsonObject drama) {
        long dramaId = drama.get("playletId").getAsLong();
        JsonArray episodes = drama.getAsJsonArray("episodes");
        JsonObject episode = episodes.get(0).getAsJsonObject();
        Long watched = c.user == null ? null : c.user.watched.get(dramaId);
        for (JsonElement e : episodes) {
            if (watched != null && e.getAsJsonObject().get("episodeId").getAsLong() == watched) {
                episode = e.getAsJsonObject();
            }
        }
        JsonObject url = new JsonObject();
        url.addProperty("playletEpisodesId", episode.get("episodeId").getAsLong());
        url.addProperty("episodesUrl", Store.withSelf(episode.get("url").getAsString(), c.self));
        url.addProperty("episodesQuality", "720p");
        url.addProperty("vodId", "");
        url.addProperty("playAuthToken", "");
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonArray tags = new JsonArray();
        for (JsonElement l : labels(c.store, drama)) {
            JsonObject label = l.getAsJsonObject();
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", label.get("labelId").getAsInt());
            tag.addProperty("tagName", label.get("labelName").getAsString());
            tag.addProperty("fontStyle", label.get("labalColor").getAsString());
            tag.addProperty("frameStyle", label.get("displayStyle").getAsInt());
            tag.addProperty("tagType", 1);
            tags.add(tag);
        }
        JsonObject o = feedItem("playlet");
        o.addProperty("summary", drama.get("intro").getAsString());
        o.addProperty("name", drama.get("name").getAsString());
        o.addProperty("photo", c.self + "img/drama/" + dramaId + ".png");
        o.addProperty("playletId", dramaId);
        o.addProperty("thirdPlayletId", drama.has("thirdPlayletId") ? drama.get("thirdPlayletId").getAsLong() : 0);
        o.addProperty("playletName", drama.get("name").getAsString());
        o.addProperty("fromChannel", drama.get("fromChannel").getAsString());
        o.addProperty("playletIntro", drama.get("intro").getAsString());
        o.addProperty("playletSum", episodes.size());
        o.addProperty("episodesNo", episode.get("no").getAsInt());
        o.add("playletUrlList", urls);
        o.addProperty("playletCollect", c.user != null && c.user.collectedDramas.contains(dramaId) ? 1 : 0);
        o.addProperty("playletEpisodesId", episode.get("episodeId").getAsLong());
        o.addProperty("playletZan", c.user != null && c.user.likedDramas.contains(dramaId) ? 1 : 0);
        o.addProperty("episodesQuality", "720p");
        o.add("playletTagList", tags);
        return o;
    }

    /** The placeholder sound a book's musicSrc names (music/NOVEL.wav): one second of a plain tone whose pitch follows the book. */
    static byte[] music(Store store, String path) {
        for (JsonObject novel : store.list("novels")) {
            if (novel.has("musicSrc") && Store.withSelf(novel.get("musicSrc").getAsString(), "/").equals(path)) {
                return wav(220 + 110 * (int) (novel.get("novelId").getAsLong() % 5));
            }
        }
        return null;
    }

    /** A WAV file of one second of a sine tone, 8000 Hz, 16-bit mono PCM. */
    private static byte[] wav(int hertz) {
        int rate = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * rate).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * rate).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(2 * rate);
        for (int i = 0; i < rate; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / rate)));
        }
        return b.array();
    }

    /** A feed item (GuessLikeNovelsResp) with every field at its empty value. */
    private static JsonObject feedItem(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("musicSrc", "");
        o.addProperty("summary", "");
        o.addProperty("summaryTemp", "");
        o.addProperty("novelId", 0);
        o.addProperty("authorId", "");
        o.addProperty("penName", "");
        o.addProperty("name", "");
        o.addProperty("photo", "");
        o.addProperty("novelFeelCode", "");
        o.addProperty("recommend", "1");
        o.addProperty("inBookshelf", 0);
        o.addProperty("playletId", 0);
        o.addProperty("thirdPlayletId", 0);
        o.addProperty("playletName", "");
        o.addProperty("fromChannel", "");
        o.addProperty("playletIntro", "");
        o.addProperty("playletSum", 0);
        o.addProperty("episodesNo", 0);
        o.add("playletUrlList", new JsonArray());
        o.addProperty("playletCollect", 0);
        o.addProperty("playletEpisodesId", 0);
        o.addProperty("playletZan", 0);
        o.addProperty("episodesQuality", "");
        o.add("playletTagList", new JsonArray());
        return o;
    }

    /** The NovelBean the app reads. */
    static JsonObject novelBean(Call c, JsonObject novel) {
        long novelId = novel.get("novelId").getAsLong();
        JsonArray chapters = novel.getAsJsonArray("chapters");
        JsonObject last = chapters.get(chapters.size() - 1).getAsJsonObject();
        int words = 0;
        for (JsonElement ch : chapters) {
            words += words(ch.getAsJsonObject());
        }
        long history = historyChapter(c, novel);
        int historyIndex = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getAsJsonObject().get("chapterId").getAsLong() == history) {
                historyIndex = i;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("novelId", novelId);
        o.addProperty("name", novel.get("name").getAsString());
        o.addProperty("author", novel.get("author").getAsString());
        o.addProperty("authorId", novel.get("authorId").getAsInt());
        o.addProperty("summary", novel.get("summary").getAsString());
        o.addProperty("photo", c.self + "img/novel/" + novelId + ".png");
        o.addProperty("total_chapter", chapters.size());
        o.addProperty("chapterTotalNum", chapters.size());
        o.addProperty("words", words);
        o.addProperty("wordsStr", words + " words");
        o.addProperty("wordsCustom", words + "");
        o.addProperty("hits", novel.get("hots").getAsInt());
        o.addProperty("hots", novel.get("hots").getAsInt());
        o.addProperty("hotsNew", novel.get("hots").getAsString());
        o.addProperty("language_code", novel.get("language").getAsString());
        o.addProperty("create_time", novel.get("createTime").getAsLong());
        o.addProperty("update_time", novel.get("createTime").getAsLong());
        o.addProperty("publish", 1);
        o.addProperty("status", novel.get("status").getAsInt());
        o.addProperty("vip", bookGold(novel) > 0 ? 1 : 0);
        o.addProperty("novelCollect", c.user != null && c.user.shelf.contains(novelId) ? "1" : "0");
        o.addProperty("historyChapterId", String.valueOf(history));
        o.addProperty("histtoryChapterIndex", historyIndex);
        o.addProperty("histtoryChapterNum", historyIndex + 1);
        o.addProperty("chapterTitle", last.get("title").getAsString());
        o.addProperty("chapterNo", String.valueOf(chapters.size()));
        o.addProperty("novelGold", String.valueOf(bookGold(novel)));
        o.addProperty("shareSwitch", 1);
        o.addProperty("allowDownload", 1);
        o.addProperty("authonIsHomePage", 1);
        for (JsonObject a : c.store.list("authors")) {
            if (a.get("authorId").getAsInt() == novel.get("authorId").getAsInt()) {
                o.addProperty("homePageName", a.get("homePageName").getAsString());
            }
        }
        o.add("labelList", labels(c.store, novel));
        return o;
    }

    /** A chapter of the list, without its text: readable (openState 1) when free, unlocked or for a VIP. */
    static JsonObject chapterBean(Call c, JsonObject novel, JsonObject chapter, int no) {
        int gold = chapter.get("gold").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("novelChapterId", chapter.get("chapterId").getAsLong());
        o.addProperty("novelId", novel.get("novelId").getAsLong());
        o.addProperty("chapterNo", no);
        o.addProperty("chapterTitle", chapter.get("title").getAsString());
        o.addProperty("chapterWords", words(chapter));
        o.addProperty("gold", gold);
        o.addProperty("vip", gold > 0 ? 1 : 0);
        o.addProperty("openState", ReadOps.isOpen(c.user, chapter) ? 1 : 0);
        o.addProperty("createTime", novel.get("createTime").getAsLong());
        o.addProperty("languageCode", novel.get("language").getAsString());
        // The paragraph bubbles as the user last switched them for this novel (bookReviewSwitch), on until then.
        String bubbles = c.user == null ? null : c.store.comments.bubbles.get(c.user.id + "/" + novel.get("novelId").getAsLong());
        o.addProperty("commentSwitch", "0".equals(bubbles) ? 0 : 1);
        o.addProperty("allowDownload", 1);
        return o;
    }

    /** The chapter the user read last in this novel, else the first. */
    static long historyChapter(Call c, JsonObject novel) {
        long novelId = novel.get("novelId").getAsLong();
        if (c.user != null && c.user.history.containsKey(novelId)) {
            return c.user.history.get(novelId);
        }
        return novel.getAsJsonArray("chapters").get(0).getAsJsonObject().get("chapterId").getAsLong();
    }

    static JsonArray labels(Store store, JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("labels")) {
            for (JsonObject label : store.list("labels")) {
                if (label.get("labelId").getAsInt() == id.getAsInt()) {
                    out.add(label.deepCopy());
                }
            }
        }
        return out;
    }

    static int words(JsonObject chapter) {
        int words = 0;
        for (JsonElement p : chapter.getAsJsonArray("paragraphs")) {
            words += p.getAsString().trim().split("\\s+").length;
        }
        return words;
    }

    static long bookGold(JsonObject novel) {
        long gold = 0;
        for (JsonElement ch : novel.getAsJsonArray("chapters")) {
            gold += ch.getAsJsonObject().get("gold").getAsLong();
        }
        return gold;
    }
}
