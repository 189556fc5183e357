// Stand-in for the app's API server (not available): tasks, rewards and word cards.
package com.jalvilia.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class TaskOps {
    private TaskOps() {
    }

    static void register(Map<String, Op> ops) {
        ops.put("queryTaskCardNum", TaskOps::taskCardNum);
    }

    /** The user's waiting word cards and the least seconds between two card pop-ups. */
    static Object taskCardNum(Call c) throws ApiError {
        User u = c.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("cardCount", u.cardCount);
        o.addProperty("poprate", Long.parseLong(c.store.config("card_popup_interval_second", "3600")));
        return o;
    }
}
