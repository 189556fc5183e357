// Stand-in for the app's API server (not available): dramas, their episodes, unlocks, watch records and episode comments.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class DramaOps {
    private DramaOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("likeNovels", DramaOps::likeNovels);
        ops.put("likePlaylets", DramaOps::likePlaylets);
        ops.put("playLetZanLike", DramaOps::zanLike);
        ops.put("addPlayletFavorites", DramaOps::addFavorites);
        ops.put("removePlayletFavorites", DramaOps::removeFavorites);
        ops.put("detailShortSeries", DramaOps::detail);
        ops.put("unlockShortSeries", DramaOps::unlock);
        ops.put("saveWatchHistory", DramaOps::saveWatchHistory);
        ops.put("effectivelyWatchedRecord", DramaOps::effectivelyWatched);
        ops.put("saveWatchResolution", DramaOps::saveResolution);
        ops.put("randomPlaylet", DramaOps::randomPlaylet);
        ops.put("randomPlayletList", DramaOps::randomPlayletList);
        ops.put("queryCommentNum", DramaOps::commentNum);
        ops.put("commentList", DramaOps::commentList);
        ops.put("addComment", DramaOps::addComment);
        ops.put("commentZan", DramaOps::commentZan);
        ops.put("deleteComment", DramaOps::deleteComment);
        ops.put("queryUserCommentStatus", DramaOps::commentStatus);
    }

    /** A novel of the feed liked ("like"), or the like taken back ("unlike"/"dislike"). */
    static Object likeNovels(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject novel = c.store.novel(c.number("novelId", -1));
        if (novel == null) {
            throw new ApiError(1001, "This book does not exist");
        }
        long novelId = novel.get("novelId").getAsLong();
        if ("like".equals(c.str("feelCode"))) {
            u.likedNovels.add(novelId);
        } else {
            u.likedNovels.remove(novelId);
        }
        return c.str("feelCode");
    }

    /** A drama marked "dislike" loses the user's like. */
    static Object likePlaylets(Call c) throws ApiError {
        User u = c.requireUser();
        long dramaId = drama(c).get("playletId").getAsLong();
        if ("like".equals(c.str("feelCode"))) {
            u.likedDramas.add(dramaId);
        } else {
            u.likedDramas.remove(dramaId);
        }
        return c.str("feelCode");
    }

    /** The thumbs-up of a drama: playletZan 1 likes it, 0 takes the like back. */
    static Object zanLike(Call c) throws ApiError {
        User u = c.requireUser();
        long dramaId = drama(c).get("playletId").getAsLong();
        if (c.number("playletZan", 0) == 1) {
            u.likedDramas.add(dramaId);
        } else {
            u.likedDramas.remove(dramaId);
        }
        return String.valueOf(c.number("playletZan", 0));
    }

    static Object addFavorites(Call c) throws ApiError {
        User u = c.requireUser();
        u.collectedDramas.add(drama(c).get("playletId").getAsLong());
        return "1";
    }

    static Object removeFavorites(Call c) throws ApiError {
        User u = c.requireUser();
        u.collectedDramas.remove(drama(c).get("playletId").getAsLong());
        return "0";
    }

    /** A drama with each episode as the user may see it (locked ones without their address) and where the user stopped. */
    static Object detail(Call c) throws ApiError {
        JsonObject drama = drama(c);
        long dramaId = drama.get("playletId").getAsLong();
        JsonArray episodes = drama.getAsJsonArray("episodes");
        JsonObject last = episodes.get(0).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : episodes) {
            JsonObject episode = e.getAsJsonObject();
            if (c.user != null && Long.valueOf(episode.get("episodeId").getAsLong()).equals(c.user.watched.get(dramaId))) {
                last = episode;
            }
            list.add(playletInfo(c, drama, episode));
        }
        JsonObject o = new JsonObject();
        o.addProperty("playletId", dramaId);
        o.addProperty("thirdPlayletId", drama.has("thirdPlayletId") ? drama.get("thirdPlayletId").getAsLong() : 0);
        o.addProperty("playletName", drama.get("name").getAsString());
        o.addProperty("playletIntro", drama.get("intro").getAsString());
        o.addProperty("photo", c.self + "img/drama/" + dramaId + ".png");
        o.addProperty("playletSum", episodes.size());
        o.addProperty("playletCollect", c.user != null && c.user.collectedDramas.contains(dramaId) ? 1 : 0);
        o.addProperty("lastReadEpisodesNo", last.get("no").getAsInt());
        o.addProperty("lastReadPlayletEpisodesId", last.get("episodeId").getAsLong());
        o.addProperty("episodesQuality", "720p");
        o.add("playletTagList", tags(c.store, drama));
        o.add("list", list);
        return o;
    }

    /**
     * One episode's lock state (queryUnlock), or its unlock: adVideo after a watched rewarded ad, points/adVideoNo
     * by paying the episode's points. Free episodes and VIP users need no unlock.
     */
    static Object unlock(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject drama = drama(c);
        JsonObject episode = episode(drama, c.number("playletEpisodesId", -1));
        long episodeId = episode.get("episodeId").getAsLong();
        String type = c.str("unlockType");
        if (!open(u, episode)) {
            switch (type) {
                case "queryUnlock":
                    break;
                case "adVideo":
                    u.unlockedEpisodes.add(episodeId);
                    break;
                case "points":
                case "adVideoNo":
                    long price = episode.get("gold").getAsLong();
                    if (u.gold < price) {
                        throw new ApiError(1001, "Not enough points: this episode needs " + price);
                    }
                    u.gold -= price;
                    u.unlockedEpisodes.add(episodeId);
                    break;
                default:
                    throw new ApiError(1001, "Unknown unlock type: " + type);
            }
        }
        return playletInfo(c, drama, episode);
    }

    /** The episode the user is watching: the feed and the detail open the drama there again. */
    static Object saveWatchHistory(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject drama = drama(c);
        JsonObject episode = episode(drama, c.number("playletEpisodesId", -1));
        if (!open(u, episode)) {
            throw new ApiError(1001, "This episode is locked");
        }
        u.watched.remove(drama.get("playletId").getAsLong());
        u.watched.put(drama.get("playletId").getAsLong(), episode.get("episodeId").getAsLong());
        return "1";
    }

    /** An episode watched long enough to count: kept once per episode. */
    static Object effectivelyWatched(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject episode = episode(drama(c), c.number("playletEpisodesId", -1));
        if (!open(u, episode)) {
            throw new ApiError(1001, "This episode is locked");
        }
        return u.effectiveWatched.add(episode.get("episodeId").getAsLong()) ? "1" : "0";
    }

    static Object saveResolution(Call c) throws ApiError {
        User u = c.requireUser();
        episode(drama(c), c.number("playletEpisodesId", -1));
        // The server's own episodes come in 720p; the short-drama SDK's in 360p, 480p and 720p.
        if (!List.of("360p", "480p", "720p").contains(c.str("episodesQuality"))) {
            throw new ApiError(1001, "This quality is not offered");
        }
        u.resolution = c.str("episodesQuality");
        return u.resolution;
    }

    /** The drama to go on with after the last episode: the most watched one the user has not started. */
    static Object randomPlaylet(Call c) throws ApiError {
        long current = drama(c).get("playletId").getAsLong();
        for (JsonObject d : others(c, current)) {
            if (c.user == null || !c.user.watched.containsKey(d.get("playletId").getAsLong())) {
                return shortVideoPlay(c, d);
            }
        }
        throw new ApiError(1001, "No other drama");
    }

    /** The dramas offered when leaving a drama: all others, and those sharing one of its labels. */
    static Object randomPlayletList(Call c) throws ApiError {
        JsonObject drama = drama(c);
        JsonArray all = new JsonArray();
        JsonArray alike = new JsonArray();
        for (JsonObject d : others(c, drama.get("playletId").getAsLong())) {
            all.add(shortVideoPlay(c, d));
            for (JsonElement label : d.getAsJsonArray("labels")) {
                if (drama.getAsJsonArray("labels").contains(label)) {
                    alike.add(shortVideoPlay(c, d));
                    break;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("shortSeriesList", all);
        o.addProperty("title", "More dramas");
        o.add("shortLikeSeriesList", alike);
        o.addProperty("likeTitle", "You may also like");
        o.addProperty("intervalTime", Long.parseLong(c.store.config("play_interval_time", "30")));
        o.add("showShortSeriesList", new JsonArray());
        o.addProperty("showTitle", "");
        return o;
    }

    static Object commentNum(Call c) throws ApiError {
        long episodeId = episode(drama(c), c.number("playletEpisodesId", -1)).get("episodeId").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("commentNum", comments(c.store, episodeId).size());
        return o;
    }

    /** One page of an episode's comments, newest first, with the user's own marks. */
    static Object commentList(Call c) throws ApiError {
        long episodeId = episode(drama(c), c.number("playletEpisodesId", -1)).get("episodeId").getAsLong();
        List<JsonObject> all = comments(c.store, episodeId);
        JsonArray list = new JsonArray();
        for (JsonObject stored : c.page(all, 10)) {
            JsonObject o = stored.deepCopy();
            o.remove("zanUsers");
            o.addProperty("zanNum", stored.getAsJsonArray("zanUsers").size());
            o.addProperty("isSelf", c.user != null && c.user.id.equals(stored.get("userId").getAsString()));
            o.addProperty("isZan", c.user != null && stored.getAsJsonArray("zanUsers").contains(new com.google.gson.JsonPrimitive(c.user.id)));
            User author = c.store.user(stored.get("userId").getAsString());
            o.addProperty("nickName", author == null ? "" : author.nickname);
            o.addProperty("photo", author == null ? "" : author.photo);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("commentList", list);
        o.addProperty("total", all.size());
        return o;
    }

    static Object addComment(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject drama = drama(c);
        JsonObject episode = episode(drama, c.number("playletEpisodesId", -1));
        String content = c.str("content").trim();
        if (content.isEmpty()) {
            throw new ApiError(1001, "Please write a comment");
        }
        JsonObject o = new JsonObject();
        o.addProperty("episodesCommentId", c.store.episodeComments.size() + 1);
        o.addProperty("playletId", drama.get("playletId").getAsLong());
        o.addProperty("playletEpisodesId", episode.get("episodeId").getAsLong());
        o.addProperty("content", content);
        o.addProperty("setTop", 0);
        o.addProperty("commendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        o.addProperty("userId", u.id);
        o.add("zanUsers", new JsonArray());
        c.store.episodeComments.add(o);
        return o.get("episodesCommentId").getAsString();
    }

    /** zanStatus 1 likes a comment, 0 takes the like back. */
    static Object commentZan(Call c) throws ApiError {
        User u = c.requireUser();
        JsonArray zans = comment(c).getAsJsonArray("zanUsers");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(u.id);
        zans.remove(me);
        if (c.number("zanStatus", 0) == 1) {
            zans.add(me);
        }
        return String.valueOf(zans.size());
    }

    /** Only its writer deletes a comment. */
    static Object deleteComment(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject comment = comment(c);
        if (!u.id.equals(comment.get("userId").getAsString())) {
            throw new ApiError(1001, "You can only delete your own comments");
        }
        comment.addProperty("deleted", true);
        return "1";
    }

    /** Whether the user may comment: no one is muted here. */
    static Object commentStatus(Call c) throws ApiError {
        c.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("forbiddenState", 0);
        o.addProperty("forbiddenRemainTime", 0);
        return o;
    }

    /**
     * The placeholder file an episode's address names (media/PLAYLET/NO.mp4): an MP4 header (ftyp, moov/mvhd)
     * whose length is the episode's seconds, so a player learns the length without frames.
     */
    static byte[] media(Store store, String path) {
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[3].endsWith(".mp4")) {
            return null;
        }
        try {
            JsonObject drama = store.drama(Long.parseLong(parts[2]));
            int no = Integer.parseInt(parts[3].substring(0, parts[3].length() - 4));
            for (JsonElement e : drama.getAsJsonArray("episodes")) {
                if (e.getAsJsonObject().get("no").getAsInt() == no) {
                    return mp4(e.getAsJsonObject().get("seconds").getAsInt());
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * The short-drama SDK's catalogue look-up (GET /pssdk/dramas?ids=9003,9004): each seed drama whose
     * thirdPlayletId is asked for, with its episode count and each episode's address; unknown ids are left out.
     */
    static String sdkDramas(Store store, String query, String self) {
        List<String> ids = new ArrayList<>();
        if (query != null && query.startsWith("ids=")) {
            ids.addAll(List.of(query.substring(4).split(",")));
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            for (JsonObject d : store.list("dramas")) {
                if (d.has("thirdPlayletId") && d.get("thirdPlayletId").getAsString().equals(id.trim())) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement e : d.getAsJsonArray("episodes")) {
                        urls.add(Store.withSelf(e.getAsJsonObject().get("url").getAsString(), self));
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", d.get("thirdPlayletId").getAsLong());
                    o.addProperty("title", d.get("name").getAsString());
                    o.addProperty("desc", d.get("intro").getAsString());
                    o.addProperty("coverImage", self + "img/drama/" + d.get("playletId").getAsLong() + ".png");
                    o.addProperty("total", urls.size());
                    o.add("episodes", urls);
                    list.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("dataList", list);
        return o.toString();
    }

    private static byte[] mp4(int seconds) {
        ByteBuffer b = ByteBuffer.allocate(20 + 8 + 108);
        b.putInt(20).put("ftyp".getBytes()).put("isom".getBytes()).putInt(0x200).put("isom".getBytes());
        b.putInt(8 + 108).put("moov".getBytes());
        b.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0);
        b.putInt(1000).putInt(seconds * 1000).putInt(0x00010000).putShort((short) 0x0100);
        b.put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            b.putInt(m);
        }
        b.put(new byte[24]).putInt(2);
        return b.array();
    }

    private static boolean open(User u, JsonObject episode) {
        return episode.get("gold").getAsLong() == 0 || u.isVip() || u.unlockedEpisodes.contains(episode.get("episodeId").getAsLong());
    }

    private static JsonObject playletInfo(Call c, JsonObject drama, JsonObject episode) {
        long dramaId = drama.get("playletId").getAsLong();
        long episodeId = episode.get("episodeId").getAsLong();
        boolean open = episode.get("gold").getAsLong() == 0 || (c.user != null && open(c.user, episode));
        JsonArray urls = new JsonArray();
        if (open) {
            JsonObject url = new JsonObject();
            url.addProperty("playletEpisodesId", episodeId);
            url.addProperty("episodesUrl", Store.withSelf(episode.get("url").getAsString(), c.self));
            url.addProperty("episodesQuality", "720p");
            url.addProperty("vodId", "");
            url.addProperty("playAuthToken", "");
            urls.add(url);
        }
        JsonObject o = new JsonObject();
        o.addProperty("playletId", dramaId);
        o.addProperty("playletEpisodesId", episodeId);
        o.addProperty("episodesNo", episode.get("no").getAsInt());
        o.addProperty("episodesName", drama.get("name").getAsString() + " " + episode.get("no").getAsInt());
        o.addProperty("episodesPhoto", c.self + "img/drama/" + dramaId + ".png");
        o.addProperty("isVip", episode.get("gold").getAsLong() > 0 ? 1 : 0);
        o.addProperty("isUnlock", open ? 1 : 0);
        o.add("playletUrlList", urls);
        o.addProperty("subtitlesUrl", "");
        return o;
    }

    private static JsonObject shortVideoPlay(Call c, JsonObject drama) {
        long dramaId = drama.get("playletId").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("playletId", dramaId);
        o.addProperty("thirdPlayletId", drama.has("thirdPlayletId") ? drama.get("thirdPlayletId").getAsLong() : 0);
        o.addProperty("playletName", drama.get("name").getAsString());
        o.addProperty("playletIntro", drama.get("intro").getAsString());
        o.addProperty("fromChannel", drama.get("fromChannel").getAsString());
        o.addProperty("playletSum", drama.getAsJsonArray("episodes").size());
        o.addProperty("episodesNo", 1);
        o.addProperty("photo", c.self + "img/drama/" + dramaId + ".png");
        o.addProperty("episodesQuality", "720p");
        o.add("playletUrlList", new JsonArray());
        o.add("playletTagList", tags(c.store, drama));
        return o;
    }

    /** The other shown dramas, most watched first. */
    private static List<JsonObject> others(Call c, long dramaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : c.store.list("dramas")) {
            if (d.get("playletId").getAsLong() != dramaId) {
                out.add(d);
            }
        }
        out.sort((a, b) -> Long.compare(b.get("hots").getAsLong(), a.get("hots").getAsLong()));
        return out;
    }

    static JsonArray tags(Store store, JsonObject drama) {
        JsonArray tags = new JsonArray();
        for (JsonElement l : BookOps.labels(store, drama)) {
            JsonObject label = l.getAsJsonObject();
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", label.get("labelId").getAsInt());
            tag.addProperty("tagName", label.get("labelName").getAsString());
            tag.addProperty("fontStyle", label.get("labalColor").getAsString());
            tag.addProperty("frameStyle", label.get("displayStyle").getAsInt());
            tag.addProperty("tagType", 1);
            tags.add(tag);
        }
        return tags;
    }

    /** The comments of an episode that are not deleted, newest first. */
    private static List<JsonObject> comments(Store store, long episodeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.episodeComments) {
            if (o.get("playletEpisodesId").getAsLong() == episodeId && !o.has("deleted")) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static JsonObject comment(Call c) throws ApiError {
        long id = c.number("episodesCommentId", -1);
        if (id < 1 || id > c.store.episodeComments.size() || c.store.episodeComments.get((int) id - 1).has("deleted")) {
            throw new ApiError(1001, "This comment does not exist");
        }
        return c.store.episodeComments.get((int) id - 1);
    }

    private static JsonObject drama(Call c) throws ApiError {
        JsonObject drama = c.store.drama(c.number("playletId", -1));
        if (drama == null) {
            throw new ApiError(1001, "This drama does not exist");
        }
        return drama;
    }

    private static JsonObject episode(JsonObject drama, long episodeId) throws ApiError {
        for (JsonElement e : drama.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("episodeId").getAsLong() == episodeId) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1001, "This episode does not exist");
    }
}
