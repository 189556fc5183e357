/*
 * Parses a JSON object whose taskList array becomes a list of task items. It uses Gson, and the
 * items are exposed as public fields. Null input or a parse failure gives null, and a missing
 * taskList key leaves the list null, not empty.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanListResponse implements Serializable {
    public List<ShiWanTaskItem> taskList;

    /**
     * Gson fills one of these for each element of the taskList array, matching JSON keys to these
     * field names exactly.
     */
    public class ShiWanTaskItem implements Serializable {
        public String extra;
        public boolean isOpen;
        public String jumpTo;
        public String photo;
        public String tag;
        public String taskId;
        public String taskIntro;
        public String taskTag;
        public String taskTitle;
        public String url;
    }

    /**
     * Returns null for null input, and also when Gson throws on malformed JSON or mismatched
     * types; the stack trace is printed first.
     */
    public static QueryShiWanListResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonString, QueryShiWanListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
