// Stand-in for the app's API server (not available): the user's messages and the notices to all users.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageOps {
    private MessageOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("MessageList", MessageOps::messageList);
        ops.put("UpdateMessageInfo", MessageOps::updateMessage);
        ops.put("EmptyMessageInfo", MessageOps::emptyMessages);
        ops.put("NoticePageList", MessageOps::noticePageList);
        ops.put("ArticleNoticleIsRead", MessageOps::noticeRead);
        ops.put("messageDotRed", MessageOps::messageDotRed);
    }

    /** The user's messages not emptied, newest first, a page from pagestart (an offset). */
    static Object messageList(Call c) throws ApiError {
        User u = c.requireUser();
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject m : c.store.list("messages")) {
            if (!u.clearedMessages.contains(id(m, "messageid"))) {
                kept.add(m);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : page(c, kept)) {
            JsonObject item = m.deepCopy();
            item.addProperty("photo", c.self + "img/message/" + id(m, "messageid") + ".png");
            item.addProperty("isread", u.readMessages.contains(id(m, "messageid")) ? "1" : "0");
            out.add(item);
        }
        return out;
    }

    static Object updateMessage(Call c) throws ApiError {
        User u = c.requireUser();
        u.readMessages.add(known(c, "messages", "messageid"));
        return "";
    }

    /** Empties the user's message list (the notices stay). */
    static Object emptyMessages(Call c) throws ApiError {
        User u = c.requireUser();
        for (JsonObject m : c.store.list("messages")) {
            u.clearedMessages.add(id(m, "messageid"));
        }
        return "";
    }

    /** The notices, newest first, a page from pagestart, each marked read or not for the user. */
    static Object noticePageList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject n : page(c, c.store.list("notices"))) {
            JsonObject item = n.deepCopy();
            String articleid = id(n, "articleid");
            item.addProperty("photo", c.self + "img/notice/" + articleid + ".png");
            // The app appends its parameters straight to the address ("userid=..."), so it ends with "&".
            item.addProperty("showurl", c.self + "h5/notice?articleid=" + articleid + "&");
            item.addProperty("enterurl", c.self + "h5/notice?articleid=" + articleid + "&");
            item.addProperty("isread", c.user != null && c.user.readNotices.contains(articleid) ? "1" : "0");
            item.addProperty("createtimeformat", n.get("createtime").getAsString().substring(0, 10));
            out.add(item);
        }
        return out;
    }

    /** The page of the notice named by articleid in the query (a notice's showurl), or null. */
    static String notice(Store store, String query) {
        String articleid = StartOps.params(query == null ? "" : query).getOrDefault("articleid", "");
        for (JsonObject n : store.list("notices")) {
            if (id(n, "articleid").equals(articleid)) {
                String title = n.get("title").getAsString();
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + n.get("createtime").getAsString().substring(0, 10) + "</p><p>" + n.get("summary").getAsString() + "</p></body></html>";
            }
        }
        return null;
    }

    static Object noticeRead(Call c) throws ApiError {
        User u = c.requireUser();
        u.readNotices.add(known(c, "notices", "articleid"));
        return "";
    }

    /** Whether the user has unread messages or notices (the red dot of the Me tab). */
    static Object messageDotRed(Call c) throws ApiError {
        User u = c.requireUser();
        int unread = 0;
        for (JsonObject m : c.store.list("messages")) {
            String id = id(m, "messageid");
            unread += u.readMessages.contains(id) || u.clearedMessages.contains(id) ? 0 : 1;
        }
        for (JsonObject n : c.store.list("notices")) {
            unread += u.readNotices.contains(id(n, "articleid")) ? 0 : 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("isreddot", unread > 0 ? "1" : "0");
        o.addProperty("unread", unread);
        return o;
    }

    /** The items sorted newest first, from pagestart, at most pagesize. */
    private static List<JsonObject> page(Call c, List<JsonObject> items) {
        items.sort((a, b) -> b.get("createtime").getAsString().compareTo(a.get("createtime").getAsString()));
        int start = (int) Math.max(0, c.number("pagestart", 0));
        int size = (int) Math.max(1, c.number("pagesize", 10));
        return items.subList(Math.min(start, items.size()), Math.min(start + size, items.size()));
    }

    /** The id named in the request when the seed section has it. */
    private static String known(Call c, String section, String field) throws ApiError {
        String id = c.str(field);
        for (JsonObject item : c.store.list(section)) {
            if (id(item, field).equals(id)) {
                return id;
            }
        }
        throw new ApiError(1002, "No such item: " + id);
    }

    private static String id(JsonObject item, String field) {
        return item.get(field).getAsString();
    }
}
