/*
 * Parses a JSON object holding two lists, red and blue, of the nested RedData records, each with
 * user and comment fields stored as strings. getclazz reads the outer object, getclazz2 reads a
 * JSON array of such objects, and RedData.getclazz reads one record on its own. Every helper
 * returns null for a null string. Every helper also prints and swallows any Gson exception and
 * returns null, so callers must null-check the result.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 点赞列表返回字段
 */

public class AppraiseListResponse implements Serializable {

    public static AppraiseListResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        AppraiseListResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, AppraiseListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<AppraiseListResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<AppraiseListResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            Type collectionType = new TypeToken<List<AppraiseListResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * Both lists share the RedData shape, so one record type serves either side. A missing key
     * leaves a list null rather than empty, so callers should check before iterating.
     */
    private List<RedData> red;
    private List<RedData> blue;

    public List<RedData> getBlue() {
        return blue;
    }

    public List<RedData> getRed() {
        return red;
    }

    public void setBlue(List<RedData> blue) {
        this.blue = blue;
    }

    public void setRed(List<RedData> red) {
        this.red = red;
    }

    /**
     * The class is declared static so Gson can create it through its own no-argument constructor;
     * a non-static inner class would need an enclosing instance that Gson cannot supply. It is
     * Serializable because Java serialization of the outer object also writes these list elements.
     */
    public static class RedData implements Serializable{

        /**
         * Parses one record object. Like the outer helpers, it returns null for a null string or
         * on any Gson error.
         */
        public static RedData getclazz(String jsonString) {
            if(jsonString == null) return null;
            RedData data = null;
            try {
                Gson gson = new Gson();
                data = gson.fromJson(jsonString, RedData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }

        private String commendId;
        private String comment;
        /**
         * Counts and states arrive as strings, so numeric use needs parsing by the caller. Gson
         * also accepts a JSON number here and stores its text, for example 12 becomes "12".
         */
        private String dianzan;
        private String dzState;
        private String sex;
        private String state;
        private String userId;
        private String userNickname;
        private String userPhoto;

        public String getCommendId() {
            return commendId;
        }

        public String getComment() {
            return comment;
        }

        public String getDianzan() {
            return dianzan;
        }

        public String getDzState() {
            return dzState;
        }

        public String getSex() {
            return sex;
        }

        public String getState() {
            return state;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDianzan(String dianzan) {
            this.dianzan = dianzan;
        }

        public void setDzState(String dzState) {
            this.dzState = dzState;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }
    }
}
