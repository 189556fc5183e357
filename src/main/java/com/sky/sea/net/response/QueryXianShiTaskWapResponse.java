/*
 * Parses a JSON object with Gson into a gold total and an itemList of time-limited task entries.
 * Each entry carries its own beginTimeLocal and endTimeLocal strings. All fields are public, and
 * most hold text. getclazz returns null for null input or any parse error.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryXianShiTaskWapResponse implements Serializable {
    public List<TimeLimiterTaskItem> itemList;
    public String totalGold;

    /**
     * One element of itemList; only isOpen is a boolean, so every other value, including times and
     * counts, stays as text for the caller to interpret.
     */
    public class TimeLimiterTaskItem implements Serializable {
        public String beginTimeLocal;
        public String completenum;
        public String endTimeLocal;
        public String gold;
        public boolean isOpen;
        public String linkurl;
        public String plannum;
        public String tag;
        public String taskid;
        public String taskinro;
        public String tasktitle;
        public String timeLimtType;
        public String type;
        public String userid;
    }

    /**
     * Malformed JSON, or a non-boolean value for isOpen, makes Gson throw; the exception is
     * printed and null returned.
     */
    public static QueryXianShiTaskWapResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonString, QueryXianShiTaskWapResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
