// Stand-in for the app's API server (not available): the store (categories, tags, rankings, banners,
// search) and each user's shelf, favourite dramas, followed authors and history.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

final class StoreOps {
    private StoreOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("classifyList", StoreOps::classifyList);
        ops.put("getRecommendList", StoreOps::recommendList);
        ops.put("getTabBookshop", StoreOps::tabBookshop);
        ops.put("getLastRead", StoreOps::lastRead);
        ops.put("queryDefaultNovel", StoreOps::defaultNovel);
        ops.put("novelRankingMember", StoreOps::rankingMember);
        ops.put("novelRankingList", StoreOps::rankingList);
        ops.put("homeRankingList", StoreOps::homeRankingList);
        ops.put("getTopRatedShort", c -> shortList(c, dramasBy(c, views(c))));
        ops.put("newShortSeries", c -> shortList(c, dramasBy(c, d -> d.get("playletId").getAsDouble())));
        ops.put("popularShortSeries", StoreOps::popularShortSeries);
        ops.put("lastTimeShortSeries", StoreOps::lastTimeShortSeries);
        ops.put("bannerList", StoreOps::bannerList);
        ops.put("queryNovelTag", StoreOps::novelTag);
        ops.put("topSearchedNovels", StoreOps::topSearched);
        ops.put("querySearch", StoreOps::search);
        ops.put("queryHistory", StoreOps::searchHistory);
        ops.put("delHistory", StoreOps::deleteSearchHistory);
        ops.put("getBookRack", StoreOps::bookRack);
        ops.put("addToMyCollect", StoreOps::addToShelf);
        ops.put("removeMyCollect", StoreOps::removeFromShelf);
        ops.put("getPlayletFavorites", StoreOps::playletFavorites);
        ops.put("getAuthorFollow", StoreOps::authorFollow);
        ops.put("followAuthor", StoreOps::followAuthor);
        ops.put("getMyReadHistory", StoreOps::readHistory);
        ops.put("listShortPlaysHistory", StoreOps::watchHistory);
        ops.put("getViewAuthorHistory", StoreOps::authorHistory);
    }

    /** The store's tabs: for novels the recommendations, one tab a category and the rankings; for dramas the drama page and the rankings. */
    static Object classifyList(Call c) {
        String tabs = "home".equals(c.str("source")) ? "dramaTabs" : "novelTabs";
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.section("store").getAsJsonArray(tabs)) {
            JsonObject tab = e.getAsJsonObject();
            String code = tab.get("code").getAsString();
            if (code.equals("category")) {
                for (JsonObject category : c.store.list("categories")) {
                    out.add(catalog(category.get("categoryId").getAsString(), category.get("name").getAsString(), code));
                }
            } else {
                out.add(catalog("0", tab.get("catalogName").getAsString(), code));
            }
        }
        return out;
    }

    private static JsonObject catalog(String id, String name, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("catalogId", id);
        o.addProperty("catalogName", name);
        o.addProperty("recommend", code.equals("recommend") ? "1" : "0");
        o.addProperty("isLoadHotComment", "0");
        o.addProperty("code", code);
        o.add("children", new JsonArray());
        return o;
    }

    /**
     * The recommendation page ("all") or one of its lists by code: the most read, the newest, the best
     * rated ("goodList"), the free ones and, for "guessYouLike", books not yet on the user's shelf.
     */
    static Object recommendList(Call c) {
        String code = c.str("recommendCode", "all");
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        int size = (int) Math.max(1, c.number("pageSize", 10));
        boolean all = code.equals("all");
        List<JsonObject> guess = new ArrayList<>();
        for (JsonObject n : novelsBy(c, reads(c))) {
            if (c.user == null || !c.user.shelf.contains(n.get("novelId").getAsLong())) {
                guess.add(n);
            }
        }
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject n : novelsBy(c, reads(c))) {
            if (BookOps.bookGold(n) == 0) {
                free.add(n);
            }
        }
        JsonObject o = new JsonObject();
        o.add("topList", all || code.equals("topList") ? beans(c, page(novelsBy(c, reads(c)), page, size)) : new JsonArray());
        o.add("recentlyList", all || code.equals("recentlyList") ? beans(c, page(novelsBy(c, n -> n.get("createTime").getAsDouble()), page, size)) : new JsonArray());
        o.add("goodList", all || code.equals("goodList") ? beans(c, page(novelsBy(c, n -> n.get("score").getAsDouble()), page, size)) : new JsonArray());
        o.add("correctionList", new JsonArray());
        o.add("limitFreeList", all || code.equals("limitFreeList") ? beans(c, page(free, page, size)) : new JsonArray());
        JsonArray banners = all ? banners(c, "novel_banner") : new JsonArray();
        o.add("bannerImageList", banners);
        o.addProperty("type", 0);
        o.add("bookRecommendList", new JsonArray());
        o.add("bannerList", banners);
        JsonArray categories = new JsonArray();
        for (JsonObject category : all ? c.store.list("categories") : List.<JsonObject>of()) {
            JsonObject rc = new JsonObject();
            rc.addProperty("category", category.get("name").getAsString());
            rc.addProperty("hasIcon", false);
            rc.addProperty("hasSelect", false);
            categories.add(rc);
        }
        o.add("recommendCategoryList", categories);
        o.add("guessLikeList", all || code.equals("guessYouLike") ? beans(c, page(guess, page, size)) : new JsonArray());
        o.add("bookRecommend", new JsonObject());
        o.addProperty("flag", false);
        o.add("shortList", all ? shortPlays(c, dramasBy(c, views(c))) : new JsonArray());
        return o;
    }

    /** The books of one category: the most read first (topList) and, page by page, the newest first (recentlyList). */
    static Object tabBookshop(Call c) {
        String categoryId = c.str("categoryId");
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        int size = (int) Math.max(1, c.number("pageSize", 10));
        List<JsonObject> byReads = new ArrayList<>();
        for (JsonObject n : novelsBy(c, reads(c))) {
            if (n.get("categoryId").getAsString().equals(categoryId)) {
                byReads.add(n);
            }
        }
        List<JsonObject> byDate = new ArrayList<>(byReads);
        byDate.sort(Comparator.comparingLong((JsonObject n) -> n.get("createTime").getAsLong()).reversed());
        JsonObject o = new JsonObject();
        o.add("topList", beans(c, page(byReads, 1, 3)));
        o.add("recentlyList", beans(c, page(byDate, page, size)));
        return o;
    }

    /** The book read last and its chapter, or nothing when the user has read none. */
    static Object lastRead(Call c) {
        if (c.user == null || c.user.history.isEmpty()) {
            return null;
        }
        List<Long> read = new ArrayList<>(c.user.history.keySet());
        JsonObject novel = c.store.novel(read.get(read.size() - 1));
        if (novel == null) {
            return null;
        }
        long novelId = novel.get("novelId").getAsLong();
        long chapterId = c.user.history.get(novelId);
        JsonArray chapters = novel.getAsJsonArray("chapters");
        int no = 1;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getAsJsonObject().get("chapterId").getAsLong() == chapterId) {
                no = i + 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("novelId", novelId);
        o.addProperty("name", novel.get("name").getAsString());
        o.addProperty("novelChapterId", chapterId);
        o.addProperty("chapterNo", no);
        o.addProperty("photo", c.self + "img/novel/" + novelId + ".png");
        o.addProperty("collect", c.user.shelf.contains(novelId) ? "1" : "0");
        return o;
    }

    /** The search box's hint: the most read book the user has not read yet (else the most read). */
    static Object defaultNovel(Call c) {
        List<JsonObject> books = novelsBy(c, reads(c));
        JsonObject hint = books.get(0);
        for (int i = books.size() - 1; i >= 0; i--) {
            if (c.user == null || !c.user.history.containsKey(books.get(i).get("novelId").getAsLong())) {
                hint = books.get(i);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("playletName", hint.get("name").getAsString());
        return o;
    }

    static Object rankingMember(Call c) {
        JsonArray members = new JsonArray();
        for (JsonElement e : c.store.section("store").getAsJsonArray("rankings")) {
            members.add(e.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("rankingMember", members);
        return o;
    }

    /** One ranking: "popular" by read count (the seed's count plus each user who read the book), "high_score" by score, "new" by date. */
    static Object rankingList(Call c) throws ApiError {
        String type = c.str("rankingType");
        ToDoubleFunction<JsonObject> key;
        if (type.equals("popular")) {
            key = reads(c);
        } else if (type.equals("high_score")) {
            key = n -> n.get("score").getAsDouble();
        } else if (type.equals("new")) {
            key = n -> n.get("createTime").getAsDouble();
        } else {
            throw new ApiError(1001, "No such ranking");
        }
        long limit = c.number("limit", 0);
        List<JsonObject> books = novelsBy(c, key);
        JsonObject o = new JsonObject();
        o.add("rankingList", beans(c, limit > 0 ? page(books, 1, (int) limit) : books));
        return o;
    }

    static Object homeRankingList(Call c) {
        JsonObject o = new JsonObject();
        o.add("rankList", shortPlays(c, dramasBy(c, views(c))));
        return o;
    }

    static Object popularShortSeries(Call c) {
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        return shortList(c, page(dramasBy(c, views(c)), page, 10));
    }

    /** The drama watched last, or nothing. */
    static Object lastTimeShortSeries(Call c) {
        if (c.user == null || c.user.watched.isEmpty()) {
            return null;
        }
        List<Long> watched = new ArrayList<>(c.user.watched.keySet());
        JsonObject drama = c.store.drama(watched.get(watched.size() - 1));
        return drama == null ? null : BookOps.dramaItem(c, drama);
    }

    static Object bannerList(Call c) {
        JsonObject o = new JsonObject();
        o.add("bannerItem", banners(c, c.str("showPosition")));
        return o;
    }

    private static JsonArray banners(Call c, String position) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.section("store").getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("showPosition").getAsString().equals(position)) {
                JsonObject o = b.deepCopy();
                o.remove("showPosition");
                o.addProperty("imageUrl", c.self + "img/banner/" + b.get("bannerId").getAsInt() + ".png");
                out.add(o);
            }
        }
        return out;
    }

    /** The books carrying one tag (label). */
    static Object novelTag(Call c) throws ApiError {
        String labelId = c.str("labelId");
        String name = null;
        for (JsonObject label : c.store.list("labels")) {
            if (label.get("labelId").getAsString().equals(labelId)) {
                name = label.get("labelName").getAsString();
            }
        }
        if (name == null) {
            throw new ApiError(1001, "This tag does not exist");
        }
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject n : novelsBy(c, reads(c))) {
            for (JsonElement l : n.getAsJsonArray("labels")) {
                if (l.getAsString().equals(labelId)) {
                    books.add(n);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("tagName", name);
        o.add("novelTagList", beans(c, books));
        return o;
    }

    /** The search page's "top searches": the most watched dramas (the list opens each in its player). */
    static Object topSearched(Call c) {
        JsonObject o = new JsonObject();
        o.add("contentList", shortPlays(c, dramasBy(c, views(c))));
        return o;
    }

    /**
     * Books and dramas whose title or author holds every word searched (any case), the most read
     * first; the search is kept in the user's search history. An empty search finds nothing and
     * keeps nothing.
     */
    static Object search(Call c) {
        String content = c.str("content").trim();
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        int size = (int) Math.max(1, c.number("pageSize", c.store.section("store").get("searchPageSize").getAsInt()));
        List<JsonObject> found = new ArrayList<>();
        if (!content.isEmpty()) {
            if (c.user != null) {
                c.user.searches.remove(content);
                c.user.searches.add(content);
            }
            String[] words = content.toLowerCase(Locale.ROOT).split("\\s+");
            for (JsonObject n : novelsBy(c, reads(c))) {
                if (matches(words, n.get("name").getAsString() + " " + n.get("author").getAsString())) {
                    found.add(searchItem(c, n, "novel"));
                }
            }
            for (JsonObject d : dramasBy(c, views(c))) {
                if (matches(words, d.get("name").getAsString())) {
                    found.add(searchItem(c, d, "playlet"));
                }
            }
        }
        JsonArray records = new JsonArray();
        for (JsonObject r : page(found, page, size)) {
            records.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    private static boolean matches(String[] words, String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!lower.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject searchItem(Call c, JsonObject item, String type) {
        boolean novel = type.equals("novel");
        long id = item.get(novel ? "novelId" : "playletId").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", item.get("name").getAsString());
        o.addProperty("cover", c.self + "img/" + (novel ? "novel/" : "drama/") + id + ".png");
        o.addProperty("description", item.get(novel ? "summary" : "intro").getAsString());
        o.addProperty("author", novel ? item.get("author").getAsString() : "");
        o.addProperty("authorPhoto", novel ? c.self + "img/author/" + item.get("authorId").getAsInt() + ".png" : "");
        o.addProperty("languageCode", novel ? item.get("language").getAsString() : "en");
        o.addProperty("type", type);
        o.addProperty("sum", item.getAsJsonArray(novel ? "chapters" : "episodes").size());
        JsonArray tags = new JsonArray();
        for (JsonElement l : BookOps.labels(c.store, item)) {
            JsonObject label = l.getAsJsonObject();
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", label.get("labelId").getAsInt());
            tag.addProperty("tagName", label.get("labelName").getAsString());
            tag.addProperty("fontStyle", label.get("labalColor").getAsString());
            tag.addProperty("frameStyle", label.get("displayStyle").getAsInt());
            tag.addProperty("tagType", 1);
            tags.add(tag);
        }
        o.add("tags", tags);
        o.addProperty("fromChannel", novel ? "" : item.get("fromChannel").getAsString());
        return o;
    }

    /** The user's searches, the latest first. */
    static Object searchHistory(Call c) {
        JsonArray list = new JsonArray();
        if (c.user != null) {
            List<String> searches = new ArrayList<>(c.user.searches);
            Collections.reverse(searches);
            for (String s : searches) {
                JsonObject item = new JsonObject();
                item.addProperty("content", s);
                list.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("contentList", list);
        return o;
    }

    static Object deleteSearchHistory(Call c) throws ApiError {
        c.requireUser().searches.clear();
        return "ok";
    }

    /** The user's shelf, the book added last first. */
    static Object bookRack(Call c) {
        List<JsonObject> books = new ArrayList<>();
        if (c.user != null) {
            for (long id : c.user.shelf) {
                JsonObject n = c.store.novel(id);
                if (n != null) {
                    books.add(0, n);
                }
            }
        }
        // Without a page size the first page is the whole shelf.
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        long size = c.number("pageSize", 0);
        return beans(c, page(books, page, size > 0 ? (int) size : Math.max(1, books.size())));
    }

    static Object addToShelf(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject novel = c.store.novel(c.number("novelId", -1));
        if (novel == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        u.shelf.add(novel.get("novelId").getAsLong());
        return "ok";
    }

    static Object removeFromShelf(Call c) throws ApiError {
        if (!c.requireUser().shelf.remove(c.number("novelId", -1))) {
            throw new ApiError(1001, "This book is not on your shelf");
        }
        return "ok";
    }

    /** The dramas the user keeps as favourites, the latest first. */
    static Object playletFavorites(Call c) {
        List<JsonObject> dramas = new ArrayList<>();
        if (c.user != null) {
            for (long id : c.user.collectedDramas) {
                JsonObject d = c.store.drama(id);
                if (d != null) {
                    dramas.add(0, d);
                }
            }
        }
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        return shortList(c, page(dramas, page, (int) Math.max(1, c.number("pageSize", 10))));
    }

    static Object authorFollow(Call c) {
        JsonArray out = new JsonArray();
        if (c.user != null) {
            List<Integer> ids = new ArrayList<>(c.user.followedAuthors);
            Collections.reverse(ids);
            for (int id : ids) {
                out.add(author(c, id));
            }
        }
        return out;
    }

    /** option 1 follows the author, 0 unfollows. */
    static Object followAuthor(Call c) throws ApiError {
        User u = c.requireUser();
        int id = (int) c.number("authonId", -1);
        if (books(c, id).isEmpty()) {
            throw new ApiError(1001, "This author does not exist");
        }
        if (c.number("option", 1) == 1) {
            u.followedAuthors.add(id);
        } else {
            u.followedAuthors.remove(id);
        }
        return "ok";
    }

    /** The books the user has read, the latest first, each at the chapter read last. */
    static Object readHistory(Call c) {
        JsonArray out = new JsonArray();
        if (c.user == null) {
            return out;
        }
        List<Long> ids = new ArrayList<>(c.user.history.keySet());
        Collections.reverse(ids);
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        for (long id : page(ids, page, (int) Math.max(1, c.number("pageSize", 10)))) {
            JsonObject n = c.store.novel(id);
            if (n == null) {
                continue;
            }
            long chapterId = c.user.history.get(id);
            String title = "";
            for (JsonElement ch : n.getAsJsonArray("chapters")) {
                if (ch.getAsJsonObject().get("chapterId").getAsLong() == chapterId) {
                    title = ch.getAsJsonObject().get("title").getAsString();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("novelChapterId", String.valueOf(chapterId));
            o.addProperty("author", n.get("author").getAsString());
            o.addProperty("summary", n.get("summary").getAsString());
            o.addProperty("photo", c.self + "img/novel/" + id + ".png");
            o.addProperty("name", n.get("name").getAsString());
            o.addProperty("title", title);
            o.addProperty("isCollect", c.user.shelf.contains(id) ? "1" : "0");
            o.addProperty("novelId", id);
            o.addProperty("contractOnlyOne", 0);
            out.add(o);
        }
        return out;
    }

    /** The dramas the user has watched, the latest first. */
    static Object watchHistory(Call c) {
        List<JsonObject> dramas = new ArrayList<>();
        if (c.user != null) {
            for (long id : c.user.watched.keySet()) {
                JsonObject d = c.store.drama(id);
                if (d != null) {
                    dramas.add(0, d);
                }
            }
        }
        int page = (int) Math.max(1, c.number("pageIndex", 1));
        return shortList(c, page(dramas, page, (int) Math.max(1, c.number("pageSize", 10))));
    }

    /** The authors of the books the user has read, the latest first. */
    static Object authorHistory(Call c) {
        JsonArray out = new JsonArray();
        if (c.user == null) {
            return out;
        }
        List<Long> ids = new ArrayList<>(c.user.history.keySet());
        Collections.reverse(ids);
        Set<Integer> authors = new LinkedHashSet<>();
        for (long id : ids) {
            JsonObject n = c.store.novel(id);
            if (n != null) {
                authors.add(n.get("authorId").getAsInt());
            }
        }
        // Without a page size (0, as the history's first page asks) a page is the default 10.
        int page = (int) Math.max(1, c.number("page", 1));
        long size = c.number("pageSize", 0);
        for (int id : page(new ArrayList<>(authors), page, size > 0 ? (int) size : 10)) {
            out.add(author(c, id));
        }
        return out;
    }

    /** An author (AuthorFollow): the seed's author with the books written under the id; fans are its followers, as the author page counts them. */
    private static JsonObject author(Call c, int authorId) {
        JsonObject seed = null;
        for (JsonObject a : c.store.list("authors")) {
            if (a.get("authorId").getAsInt() == authorId) {
                seed = a;
            }
        }
        int fans = 0;
        for (User u : c.store.users.values()) {
            fans += u.followedAuthors.contains(authorId) ? 1 : 0;
        }
        List<JsonObject> books = books(c, authorId);
        String name = books.isEmpty() ? "" : books.get(0).get("author").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("collectionId", String.valueOf(authorId));
        o.addProperty("authonId", authorId);
        o.addProperty("authonName", seed == null ? name : seed.get("homePageName").getAsString());
        o.addProperty("authonPhoto", c.self + "img/author/" + authorId + ".png");
        o.addProperty("penName", seed == null ? name : seed.get("penName").getAsString());
        o.addProperty("bookNum", books.size());
        o.addProperty("fansNum", fans);
        o.addProperty("homePageIntro", seed == null ? "" : seed.get("intro").getAsString());
        o.addProperty("isFans", c.user != null && c.user.followedAuthors.contains(authorId));
        return o;
    }

    private static List<JsonObject> books(Call c, int authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : c.store.list("novels")) {
            if (n.get("authorId").getAsInt() == authorId) {
                out.add(n);
            }
        }
        return out;
    }

    /** How often a book was read: the seed's count plus each user who has read it. */
    private static ToDoubleFunction<JsonObject> reads(Call c) {
        return n -> {
            long readers = 0;
            for (User u : c.store.users.values()) {
                readers += u.history.containsKey(n.get("novelId").getAsLong()) ? 1 : 0;
            }
            return n.get("hots").getAsLong() + readers;
        };
    }

    /** How often a drama was watched: the seed's count plus each user who has watched it. */
    private static ToDoubleFunction<JsonObject> views(Call c) {
        return d -> {
            long viewers = 0;
            for (User u : c.store.users.values()) {
                viewers += u.watched.containsKey(d.get("playletId").getAsLong()) ? 1 : 0;
            }
            return d.get("hots").getAsLong() + viewers;
        };
    }

    private static List<JsonObject> novelsBy(Call c, ToDoubleFunction<JsonObject> key) {
        List<JsonObject> list = c.store.list("novels");
        list.removeIf(n -> CommentOps.blocked(c.store, c.user, n));
        list.removeIf(n -> !AccountOps.readsLanguage(c.user, n));
        list.sort(Comparator.comparingDouble(key).reversed());
        return list;
    }

    private static List<JsonObject> dramasBy(Call c, ToDoubleFunction<JsonObject> key) {
        List<JsonObject> list = c.store.list("dramas");
        list.sort(Comparator.comparingDouble(key).reversed());
        return list;
    }

    private static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.min(items.size(), (page - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    private static JsonArray beans(Call c, List<JsonObject> novels) {
        JsonArray out = new JsonArray();
        for (JsonObject n : novels) {
            out.add(BookOps.novelBean(c, n));
        }
        return out;
    }

    private static JsonArray shortPlays(Call c, List<JsonObject> dramas) {
        JsonArray out = new JsonArray();
        for (JsonObject d : dramas) {
            out.add(BookOps.dramaItem(c, d));
        }
        return out;
    }

    private static JsonObject shortList(Call c, List<JsonObject> dramas) {
        JsonObject o = new JsonObject();
        o.add("shortSeriesList", shortPlays(c, dramas));
        return o;
    }
}
