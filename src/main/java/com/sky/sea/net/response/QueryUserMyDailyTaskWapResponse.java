/*
 * Parses a JSON object whose list array holds daily task entries, using Gson and public fields.
 * Most values stay as strings. canClick and isOpen are booleans and countdowntime is a long, so a
 * bad value in one of those fails the whole parse. Null input or any failure returns null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyDailyTaskWapResponse implements Serializable {
    public List<DailyTaskItem> list;

    /**
     * Built by Gson for each element of the list array; keys must match these spellings exactly,
     * including jumto and taskinro.
     */
    public class DailyTaskItem implements Serializable {
        public boolean canClick;
        public String completenum;
        /**
         * The only numeric field; a non-numeric JSON value here aborts parsing and getclazz then
         * returns null.
         */
        public long countdowntime;
        public String gold;
        public boolean isOpen;
        public String jumto;
        public String plannum;
        public String tag;
        public String taskid;
        public String taskinro;
        public String tasktitle;
        public String type;
        public String url;
        public String userid;
    }

    /**
     * Returns null both for null input and when Gson throws, so callers cannot tell the two cases
     * apart.
     */
    public static QueryUserMyDailyTaskWapResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonString, QueryUserMyDailyTaskWapResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
